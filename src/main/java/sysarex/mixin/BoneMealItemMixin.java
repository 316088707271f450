/*
 * Gives one bone meal back to the stack used on a block after a successful use, when the using
 * player holds a corrupted infinity core in the offhand and is not in creative mode. The hook runs
 * at the return of useOnBlock, so it reads the final ActionResult.
 */
package sysarex.mixin;

import sysarex.item.CorruptedInfinityCoreItem;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1752.class)
public abstract class BoneMealItemMixin {

    @Inject(method = "useOnBlock", at = @At("RETURN"))
    private void onUseOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        if (cir.getReturnValue().method_23665() && context.method_8036() != null) {
            class_1657 player = context.method_8036();
            class_1799 offhandStack = player.method_6079();
            
            // If holding in offhand and it's our item type
            if (CorruptedInfinityCoreItem.isCorruptedCore(offhandStack)) {
                class_1799 bonemealStack = context.method_8041();
                if (!player.method_31549().field_7477) {
                    // Give back the bone meal that was used
                    bonemealStack.method_7933(1);
                    // A count still at zero or below after the increment is forced to 1, so the
                    // refunded stack is not left empty.
                    if (bonemealStack.method_7947() <= 0) {
                        bonemealStack.method_7939(1);
                    }
                }
            }
        }
    }
}
