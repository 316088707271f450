/*
 * A tool item that, on the server, breaks a box of blocks around each mined position. The size of
 * the box on each axis comes from SizeX, SizeY and SizeZ in the stack's tag. The static getters
 * read those keys clamped to 1..9 and write any that are missing on first read, converting a
 * MiningRadius key when one is present. The default stack, the tooltip, the area-break routine and
 * the config screen all use those getters. Sneak-use on the client opens CoreAreaConfigScreen by
 * reflection, so this class has no compile-time link to the screen, and the receiver in
 * CorruptedInfinityCore applies the screen's packet.
 */
package sysarex.item;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

public class CorruptedInfinityCoreItem extends class_1810 {
    private static final int ATTACK_DAMAGE = 1000; // High attack damage
    private static final float ATTACK_SPEED = -2.4F;
    /**
     * Used both for the default stack and for filling missing size keys, so a core without tags
     * breaks a 2x2x2 box.
     */
    private static final int DEFAULT_SIZE = 2; // 2x2x2 by default

    public CorruptedInfinityCoreItem(class_1792.class_1793 settings) {
        super(class_1834.field_22033, ATTACK_DAMAGE, ATTACK_SPEED, settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always glints
    }

    @Override
    public class_1799 method_7854() {
        class_1799 stack = new class_1799(this);
        class_2487 nbt = stack.method_7948();
        nbt.method_10569("SizeX", DEFAULT_SIZE);
        nbt.method_10569("SizeY", DEFAULT_SIZE);
        nbt.method_10569("SizeZ", DEFAULT_SIZE);
        return stack;
    }

    @Override
    public boolean method_7856(class_2680 state) {
        return true; // Suitable for every block
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        return 1000.0f; // Very fast mining speed
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // The area break runs only when field_9236 is false (the server side) and the miner is a
        // class_3222, whose instance is passed to each break call.
        if (!world.field_9236 && miner instanceof class_3222 player) {
            // Get the area sizes from NBT
            int sizeX = getSizeX(stack);
            int sizeY = getSizeY(stack);
            int sizeZ = getSizeZ(stack);

            // Calculate the bounds of the area
            int halfX = sizeX / 2;
            int halfY = sizeY / 2;
            int halfZ = sizeZ / 2;

            // Break blocks in the configured area around pos
            for (int x = -halfX; x < sizeX - halfX; x++) {
                for (int y = -halfY; y < sizeY - halfY; y++) {
                    for (int z = -halfZ; z < sizeZ - halfZ; z++) {
                        // Skip the center block as it's already broken
                        if (x == 0 && y == 0 && z == 0) continue;

                        class_2338 targetPos = pos.method_10069(x, y, z);
                        class_2680 targetState = world.method_8320(targetPos);
                        
                        // Don't break air blocks or blocks that can't be broken
                        if (!targetState.method_26215() && targetState.method_26214(world, targetPos) >= 0) {
                            world.method_8651(targetPos, true, player);
                        }
                    }
                }
            }
        }
        // The superclass handling of the original block runs on both sides, after any area break.
        return super.method_7879(stack, world, state, pos, miner);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // method_7836 runs on both client and server; only the client branch tries to open a
        // screen.
        class_1799 stack = user.method_5998(hand);

        if (user.method_5715()) {
            if (world.field_9236) {
                try {
                    // The screen class is looked up by name so that this item never links it
                    // directly; any failure, including a missing class, becomes the message below.
                    Class<?> screenClass = Class.forName("sysarex.client.gui.CoreAreaConfigScreen");
                    Method openMethod = screenClass.getDeclaredMethod("open", class_1799.class);
                    openMethod.invoke(null, stack);
                } catch (Throwable t) {
                    user.method_7353(class_2561.method_43470("Failed to open config GUI."), true);
                }

            } else {
                // Server side fallback (no GUI)
                user.method_7353(class_2561.method_43470("Open the configuration GUI to adjust area sizes (max 9x9x9)"), true);
            }
            // With sneaking the result is method_22427, otherwise method_22430, and both carry the
            // same stack.
            return class_1271.method_22427(stack);
        }
        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Get the area sizes from NBT
        int sizeX = getSizeX(stack);
        int sizeY = getSizeY(stack);
        int sizeZ = getSizeZ(stack);

        tooltip.add(class_2561.method_43470("§k§d§5G§r§kl§r§ci§r§6t§r§ec§r§ah§r§be§r§dd §r§5I§r§ct§r§6e§r§em")
            .method_27692(class_124.field_1056));
        tooltip.add(class_2561.method_43470("§7Area Size: §f" + sizeX + " x " + sizeY + " x " + sizeZ));
        tooltip.add(class_2561.method_43470("§7Sneak + Right Click to open size GUI (max 9x9x9)"));
        tooltip.add(class_2561.method_43470(""));
        tooltip.add(class_2561.method_43470("§5§o§kX§r §d§oWhen in offhand:")
            .method_27692(class_124.field_1056));
        tooltip.add(class_2561.method_43470("§7 - Items in main hand won't deplete"));
        tooltip.add(class_2561.method_43470("§7 - Inventory preserved on death"));
        tooltip.add(class_2561.method_43470("§7 - Block placement duplicates items"));
        tooltip.add(class_2561.method_43470("§7 - Eating or composting won't consume items"));
        tooltip.add(class_2561.method_43470("§5§o§kX").method_27692(class_124.field_1056));
    }

    /**
     * Returns a value in 1..9; a stored SizeX outside that range is clamped on read but left
     * unchanged in the tag. A missing key is written before it is returned, either from
     * MiningRadius as radius*2+2 or else from DEFAULT_SIZE. For example, radius 1 gives 4, radius
     * 4 gives 10 and is clamped to 9, and radius -3 gives -4 and is clamped to 1.
     */
    public static int getSizeX(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        if (nbt.method_10545("SizeX")) return Math.max(1, Math.min(9, nbt.method_10550("SizeX")));
        if (nbt.method_10545("MiningRadius")) {
            // convert radius to size
            int radius = nbt.method_10550("MiningRadius");
            int size = Math.max(1, Math.min(9, radius * 2 + 2));
            nbt.method_10569("SizeX", size);
        } else {
            nbt.method_10569("SizeX", DEFAULT_SIZE);
        }
        return nbt.method_10550("SizeX");
    }

    /**
     * Same rules as getSizeX applied to SizeY; MiningRadius is read but not removed, so each axis
     * converts from it separately.
     */
    public static int getSizeY(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        if (nbt.method_10545("SizeY")) return Math.max(1, Math.min(9, nbt.method_10550("SizeY")));
        if (nbt.method_10545("MiningRadius")) {
            int radius = nbt.method_10550("MiningRadius");
            int size = Math.max(1, Math.min(9, radius * 2 + 2));
            nbt.method_10569("SizeY", size);
        } else {
            nbt.method_10569("SizeY", DEFAULT_SIZE);
        }
        return nbt.method_10550("SizeY");
    }

    /**
     * Same rules as getSizeX applied to SizeZ.
     */
    public static int getSizeZ(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        if (nbt.method_10545("SizeZ")) return Math.max(1, Math.min(9, nbt.method_10550("SizeZ")));
        if (nbt.method_10545("MiningRadius")) {
            int radius = nbt.method_10550("MiningRadius");
            int size = Math.max(1, Math.min(9, radius * 2 + 2));
            nbt.method_10569("SizeZ", size);
        } else {
            nbt.method_10569("SizeZ", DEFAULT_SIZE);
        }
        return nbt.method_10550("SizeZ");
    }

    /**
     * Writes all three sizes clamped to 1..9 and overwrites existing values; once these keys
     * exist, MiningRadius no longer affects the getters.
     */
    public static void setSizes(class_1799 stack, int sizeX, int sizeY, int sizeZ) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10569("SizeX", Math.max(1, Math.min(9, sizeX)));
        nbt.method_10569("SizeY", Math.max(1, Math.min(9, sizeY)));
        nbt.method_10569("SizeZ", Math.max(1, Math.min(9, sizeZ)));
    }

    /**
     * A type check on the stack's item, true for this class and for any subclass.
     */
    public static boolean isCorruptedCore(class_1799 stack) {
        return stack.method_7909() instanceof CorruptedInfinityCoreItem;
    }
}
