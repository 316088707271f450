package sysarex.mixin;

import sysarex.item.CorruptedInfinityCoreItem;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps a copy of the whole inventory while the core is held, and restores it on death.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * Null means no core was held on the last server tick, so death drops normally.
     */
    @Unique
    private class_2371<class_1799> savedInventory = null;

    @Shadow
    public abstract class_1661 method_31548();

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        class_1799 offhandStack = player.method_6079();
        // Server side only; the client has no authority over the dropped inventory.
        if (CorruptedInfinityCoreItem.isCorruptedCore(offhandStack) && !player.method_37908().field_9236) {
            // Save entire inventory each tick when item is equipped
            this.savedInventory = class_2371.method_10213(player.method_31548().method_5439(), class_1799.field_8037);
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                this.savedInventory.set(i, player.method_31548().method_5438(i).method_7972());
            }
        } else {
            // Item no longer equipped, drop the stale snapshot
            this.savedInventory = null;
        }
    }

    @Inject(method = "dropInventory", at = @At("HEAD"), cancellable = true)
    private void onDropInventory(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        
        // If we have a saved inventory from the Corrupted Infinity Core, restore it instead of dropping
        if (this.savedInventory != null && !player.method_37908().field_9236) {
            class_1661 inventory = player.method_31548();
            
            // Restore the saved inventory to prevent dropping
            for (int i = 0; i < Math.min(this.savedInventory.size(), inventory.method_5439()); i++) {
                inventory.method_5447(i, this.savedInventory.get(i).method_7972());
            }
            
            // Cancel the vanilla dropInventory method so items don't drop
            this.savedInventory = null;
            ci.cancel();
        }
    }
}
