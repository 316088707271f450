package sysarex.mixin;

import sysarex.item.CorruptedInfinityCoreItem;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps the mainhand from running out while the core is in the offhand.
 */
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    /**
     * Starts as the empty stack so the restore below has nothing to copy before the first
     * snapshot.
     */
    @Unique
    private class_1799 lastMainHandSnapshot = class_1799.field_8037;

    /**
     * The hotbar slot the snapshot was taken from; only that slot is refilled.
     */
    @Unique
    private int lastMainHandSlot;

    /**
     * At tail, the snapshot reflects the end of the tick, after any use.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void onServerTick(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;

        // Snapshot mainhand each tick so we can restore if the stack gets consumed/emptied
        class_1799 currentMain = player.method_6047();
        // An empty mainhand keeps the previous snapshot, which is what lets the restore below
        // work.
        if (!currentMain.method_7960()) {
            this.lastMainHandSnapshot = currentMain.method_7972();
            this.lastMainHandSlot = player.method_31548().field_7545;
        }

        class_1799 offhandStack = player.method_6079();
        if (CorruptedInfinityCoreItem.isCorruptedCore(offhandStack)) {
            // If the mainhand count dropped to 0, reset it to 1
            if (!currentMain.method_7960() && currentMain.method_7947() <= 0) {
                currentMain.method_7939(1);
            }

            // If mainhand became empty (consumed) in the snapshot's slot, recreate it from snapshot with 1
            if (currentMain.method_7960() && player.method_31548().field_7545 == this.lastMainHandSlot
                    && !this.lastMainHandSnapshot.method_7960()) {
                // The restored stack is a copy forced to count 1, whatever the snapshot held.
                player.method_6122(class_1268.field_5808, this.lastMainHandSnapshot.method_7972());
                player.method_6047().method_7939(1);
            }
        }
    }
}
