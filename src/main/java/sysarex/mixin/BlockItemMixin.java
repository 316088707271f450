/*
 * Refunds one item to the stack used for a block placement when the placement succeeds, the
 * placing player holds a corrupted infinity core in the offhand, and that player is not in
 * creative mode. The hook runs at the return of place, so it sees the final ActionResult and the
 * stack as placement left it.
 */
package sysarex.mixin;

import sysarex.item.CorruptedInfinityCoreItem;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class BlockItemMixin {

    @Inject(method = "place(Lnet/minecraft/item/ItemPlacementContext;)Lnet/minecraft/util/ActionResult;", at = @At("RETURN"))
    private void onBlockPlaced(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
        // A null player skips the refund, since the offhand check reads from that player.
        if (cir.getReturnValue().method_23665() && context.method_8036() != null) {
            class_1799 offhandStack = context.method_8036().method_6079();
            
            // If holding in offhand and it's our item type
            if (CorruptedInfinityCoreItem.isCorruptedCore(offhandStack)) {
                // This is the stack the context placed from, so incrementing it refunds that same
                // stack.
                class_1799 placedStack = context.method_8041();
                if (context.method_8036() == null || !context.method_8036().method_31549().field_7477) {
                    // Give back the item used up by placing the block
                    placedStack.method_7933(1);
                    if (placedStack.method_7947() <= 0) {
                        placedStack.method_7939(1);
                    }
                    if (placedStack.method_7947() == 1) {
                        placedStack.method_7939(1); // Keep it as 1
                    }
                }
            }
        }
    }
}
