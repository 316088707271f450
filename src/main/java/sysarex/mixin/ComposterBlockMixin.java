package sysarex.mixin;

import sysarex.item.CorruptedInfinityCoreItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3962;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Refunds the composted item while the core is in the offhand and the player is not creative.
 */
@Mixin(class_3962.class)
public abstract class ComposterBlockMixin {

    @Inject(method = "onUse", at = @At("RETURN"))
    private void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, 
                      class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        // Only a successful use that took an item refunds: on the server, below level 7. The core
        // must be in the offhand at return time.
        if (cir.getReturnValue().method_23665() && state.method_11654(class_3962.field_17565) < 7 && !world.field_9236 && player != null
                && CorruptedInfinityCoreItem.isCorruptedCore(player.method_6079()) && !player.method_31549().field_7477) {
            // The refund goes to the hand that made the call, not always the mainhand.
            if (hand == class_1268.field_5808) {
                // Give back the item composted from the mainhand
                if (!player.method_6047().method_7960()) {
                    player.method_6047().method_7933(1);
                    if (player.method_6047().method_7947() <= 0) {
                        player.method_6047().method_7939(1); // Ensure it stays as 1
                    }
                }
            } else if (!player.method_6079().method_7960()) {
                // Give back the item composted from the offhand
                player.method_6079().method_7933(1);
                if (player.method_6079().method_7947() <= 0) {
                    player.method_6079().method_7939(1); // Ensure it stays as 1
                }
            }
        }
    }
}
