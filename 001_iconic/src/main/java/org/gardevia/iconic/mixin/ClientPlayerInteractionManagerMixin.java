/*
 * Hooks class_636.method_41934 so that an InteractionPreventingItem in hand can force that
 * method's method_21823 check to true on the client.
 */
package org.gardevia.iconic.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1268;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.gardevia.iconic.content.item.InteractionPreventingItem;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    /**
     * Receives the original method_21823 result together with the method's player, hand and hit
     * arguments. Returns true whenever itemBasedInteractions does, and otherwise returns the
     * original result unchanged.
     */
    @ModifyExpressionValue(method = "method_41934", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_21823()Z"))
    private boolean itemBasedInteractions(boolean shouldRun, @Local(argsOnly = true) class_746 player, @Local(argsOnly = true) class_1268 hand, @Local(argsOnly = true) class_3965 hit) {
        if (InteractionPreventingItem.itemBasedInteractions(player, hand, hit)) return true;
        return shouldRun;
    }

}
