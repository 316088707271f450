/*
 * Adds one item back after a player eats, when a corrupted infinity core is in the offhand and the
 * player is not in creative mode. The hand eaten from is found by comparing stack identity with
 * the mainhand. The refund goes to whatever stack that hand holds when eatFood returns, and only
 * if that stack is not empty.
 */
package sysarex.mixin;

import sysarex.item.CorruptedInfinityCoreItem;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEatMixin {

    @Inject(method = "eatFood", at = @At("RETURN"))
    private void onEatFood(class_1937 world, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        class_1657 player = (class_1657) (Object) this;
        
        // Check if player is holding in offhand
        if (CorruptedInfinityCoreItem.isCorruptedCore(player.method_6079()) && !player.method_31549().field_7477) {
            // This is a reference comparison: only the exact mainhand stack object counts as
            // mainhand. Any other stack, even one with equal contents, is treated as offhand.
            class_1268 usedHand = player.method_6047() == stack ? class_1268.field_5808 : class_1268.field_5810;
            
            // If it was eaten from mainhand, give the mainhand item back
            if (usedHand == class_1268.field_5808) {
                if (!player.method_6047().method_7960()) {
                    player.method_6047().method_7933(1);
                    if (player.method_6047().method_7947() <= 0) {
                        player.method_6047().method_7939(1);
                    }
                }
            } else {
                // If it was eaten from offhand, give the offhand item back
                if (!player.method_6079().method_7960()) {
                    player.method_6079().method_7933(1);
                    if (player.method_6079().method_7947() <= 0) {
                        player.method_6079().method_7939(1);
                    }
                }
            }
        }
    }
}
