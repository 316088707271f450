/*
 * Registers the core item at startup, lists it in a creative item group, and installs a server
 * receiver on the "set_area" channel. The receiver reads three varints from the packet on the
 * network callback. It then hands a task to the server thread with server.execute, and that task
 * writes the clamped sizes into the tag of the player's held stack, but only when that stack holds
 * a CorruptedInfinityCoreItem. CoreAreaConfigScreen sends this packet, and the item's size getters
 * read back the same SizeX, SizeY and SizeZ keys.
 */
package sysarex;

import sysarex.item.CorruptedInfinityCoreItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CorruptedInfinityCore implements ModInitializer {
    /**
     * MOD_ID is also the namespace of the item id and of the "set_area" channel; the screen builds
     * its channel id from this constant, so changing it keeps both sides in step.
     */
    public static final String MOD_ID = "corrupted-infinity-core-y2wedvfz";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Assigned in onInitialize and null before then; the item-group lambda below reads it, so
     * registration has to come first.
     */
    public static class_1792 CORRUPTED_INFINITY_CORE_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Corrupted Infinity Core Mod!");

        // The item path is "sysarex", giving the id MOD_ID:sysarex.
        class_2960 itemId = class_2960.method_43902(MOD_ID, "sysarex");
        // method_10230 returns the registered object, which is kept in the static field for the
        // item-group callback.
        CORRUPTED_INFINITY_CORE_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            itemId,
            new CorruptedInfinityCoreItem(
                new class_1792.class_1793()
                    .method_7889(1)
            )
        );

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
            .register(entries -> {
                entries.method_45421(CORRUPTED_INFINITY_CORE_ITEM);
            });

        // Server receiver to set area sizes
        ServerPlayNetworking.registerGlobalReceiver(class_2960.method_43902(MOD_ID, "set_area"), (server, player, handler, buf, responseSender) -> {
            // Reads must follow the write order in CoreAreaConfigScreen.sendSizesToServer: X, then
            // Y, then Z.
            int sx = buf.method_10816();
            int sy = buf.method_10816();
            int sz = buf.method_10816();
            // Only plain ints cross into this task; the stack and its tag are touched only on the
            // server thread.
            server.execute(() -> {
                class_1799 held = player.method_6047();
                // The item is checked when the task runs, so a packet that arrives after the
                // player switched items changes nothing.
                if (held.method_7909() instanceof CorruptedInfinityCoreItem) {
                    class_2487 nbt = held.method_7948();
                    // The values come straight from the packet, so they are clamped again here: 0
                    // becomes 1 and 12 becomes 9.
                    nbt.method_10569("SizeX", Math.max(1, Math.min(9, sx)));
                    nbt.method_10569("SizeY", Math.max(1, Math.min(9, sy)));
                    nbt.method_10569("SizeZ", Math.max(1, Math.min(9, sz)));
                }
            });
        });

        LOGGER.info("Corrupted Infinity Core loaded successfully!");
    }
}
