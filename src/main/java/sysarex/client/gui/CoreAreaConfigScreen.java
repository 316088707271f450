/*
 * Client screen for choosing a mining area of 1 to 9 blocks on each axis and sending it to the
 * server. The constructor seeds three counters from the stack through the item's getters.
 * method_25426 lays out twelve step buttons and a Done button around the screen centre, and
 * method_25394 draws the title lines and the current size. Done writes X, Y and Z as varints onto
 * the "set_area" channel, where the receiver in CorruptedInfinityCore reads them in the same
 * order. The screen never edits the stack, so the tag changes only once the server applies the
 * packet.
 */
package sysarex.client.gui;

import sysarex.CorruptedInfinityCore;
import sysarex.item.CorruptedInfinityCoreItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class CoreAreaConfigScreen extends class_437 {
    /**
     * Read only in the constructor; the values sent later come from the three counters, not from
     * this stack.
     */
    private class_1799 stack;
    private int sizeX;
    private int sizeY;
    private int sizeZ;

    public CoreAreaConfigScreen(class_1799 stack) {
        super(class_2561.method_43470("Configure Area"));
        this.stack = stack;
        // When SizeX is missing, getSizeX writes a default or converted value first, so opening
        // the screen can add keys to the client's copy of the stack.
        this.sizeX = CorruptedInfinityCoreItem.getSizeX(stack);
        this.sizeY = CorruptedInfinityCoreItem.getSizeY(stack);
        this.sizeZ = CorruptedInfinityCoreItem.getSizeZ(stack);
    }

    /**
     * Static, so the item can find and call it by reflection through its name and parameter type;
     * renaming it or changing its signature makes that lookup fail, and the item then shows only
     * its failure message.
     */
    public static void open(class_1799 stack) {
        class_310.method_1551().method_1507(new CoreAreaConfigScreen(stack));
    }

    @Override
    protected void method_25426() {
        // Buttons sit relative to the centre: four columns at centreX-140, -100, -60 and -20, each
        // 40 wide, so a row spans from centreX-140 to centreX+20.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // X buttons
        this.method_37063(class_4185.method_46430(class_2561.method_43470("X--"), btn -> this.sizeX = Math.max(1, this.sizeX - 2))
            .method_46433(centerX - 140, centerY - 40).method_46437(40, 20).method_46431());
        // Each step stops at the 1..9 bounds instead of wrapping: X-- from 2 gives max(1, 0) = 1,
        // and X++ from 8 gives min(9, 10) = 9.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("X-"), btn -> this.sizeX = Math.max(1, this.sizeX - 1))
            .method_46433(centerX - 100, centerY - 40).method_46437(40, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("X+"), btn -> this.sizeX = Math.min(9, this.sizeX + 1))
            .method_46433(centerX - 60, centerY - 40).method_46437(40, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("X++"), btn -> this.sizeX = Math.min(9, this.sizeX + 2))
            .method_46433(centerX - 20, centerY - 40).method_46437(40, 20).method_46431());

        // Y buttons
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Y--"), btn -> this.sizeY = Math.max(1, this.sizeY - 2))
            .method_46433(centerX - 140, centerY - 10).method_46437(40, 20).method_46431());
        // Rows are 30 pixels apart, with X at centreY-40, Y at centreY-10 and Z at centreY+20.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Y-"), btn -> this.sizeY = Math.max(1, this.sizeY - 1))
            .method_46433(centerX - 100, centerY - 10).method_46437(40, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Y+"), btn -> this.sizeY = Math.min(9, this.sizeY + 1))
            .method_46433(centerX - 60, centerY - 10).method_46437(40, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Y++"), btn -> this.sizeY = Math.min(9, this.sizeY + 2))
            .method_46433(centerX - 20, centerY - 10).method_46437(40, 20).method_46431());

        // Z buttons
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Z--"), btn -> this.sizeZ = Math.max(1, this.sizeZ - 2))
            .method_46433(centerX - 140, centerY + 20).method_46437(40, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Z-"), btn -> this.sizeZ = Math.max(1, this.sizeZ - 1))
            .method_46433(centerX - 100, centerY + 20).method_46437(40, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Z+"), btn -> this.sizeZ = Math.min(9, this.sizeZ + 1))
            .method_46433(centerX - 60, centerY + 20).method_46437(40, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Z++"), btn -> this.sizeZ = Math.min(9, this.sizeZ + 2))
            .method_46433(centerX - 20, centerY + 20).method_46437(40, 20).method_46431());

        // Done button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), btn -> {
            // Only this handler calls sendSizesToServer, so closing the screen any other way sends
            // nothing and the stack keeps its old sizes.
            sendSizesToServer();
            this.method_25419();
        }).method_46433(centerX - 20, centerY + 60).method_46437(40, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is drawn before super so the buttons appear over it, and the text comes
        // after so it appears over both.
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        context.method_27534(this.field_22793, class_2561.method_43470("Configure Mining Area"), centerX, centerY - 70, 0xFFFFFF);
        context.method_27534(this.field_22793, class_2561.method_43470("Max 9 x 9 x 9"), centerX, centerY - 58, 0xAAAAAA);
        // Shows the local counters, which can differ from the stack until Done is pressed and the
        // server applies the packet.
        context.method_27534(this.field_22793, class_2561.method_43470("Current: " + sizeX + " x " + sizeY + " x " + sizeZ), centerX, centerY - 30, 0x00FFAA);
    }

    private void sendSizesToServer() {
        // The three varints go out in the order X, Y, Z, which must match the reads in the server
        // receiver.
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(sizeX);
        buf.method_10804(sizeY);
        buf.method_10804(sizeZ);
        // The channel id MOD_ID:set_area matches the one registered in
        // CorruptedInfinityCore.onInitialize.
        ClientPlayNetworking.send(new class_2960(CorruptedInfinityCore.MOD_ID, "set_area"), buf);
    }

    @Override
    public void method_25419() {
        // After the superclass close, the client's current screen is also set to null explicitly.
        super.method_25419();
        class_310.method_1551().method_1507(null);
    }
}
