/*
 * Applies a held block's use transformation to the first-person arm and item. method_3228 is
 * hooked twice: at its start to store tickDelta, and before its second method_3233 call to
 * transform the item's matrices. method_3219 has no tickDelta parameter, so its hook before the
 * method_3953 call reuses the value method_3228 stored last.
 */
package org.gardevia.iconic.blockInteraction.mixin;

import com.google.common.base.MoreObjects;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_759;

import org.gardevia.iconic.blockInteraction.api.block.BlockUseAction;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {
    @Shadow @Final private class_310 field_4050;
    /**
     * Starts at 0, so an arm render before any method_3228 call uses a tickDelta of 0.
     */
    @Unique float tickDelta = 0;

    @Inject(method = "method_3228", at = @At("HEAD"))
    private void storeTickDelta(
            class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light,
            CallbackInfo ci
    ) {
        this.tickDelta = tickDelta;
    }

    @Inject(
            method = "method_3219",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_898;method_3953(Lnet/minecraft/class_1297;)Lnet/minecraft/class_897;")
    )
    private void applyBlockUseActionBeforeRenderArm(
            class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, float swingProgress, class_1306 arm, CallbackInfo ci
    ) {
        // method_3219 receives no player, so the client's own field_1724 is read instead; when it
        // is null, no transform is applied.
        class_746 clientPlayer = field_4050.field_1724;
        if (clientPlayer == null) return;

        // Uses the same null fallback to field_5808 as BipedEntityModelMixin, so first and third
        // person pick the same hand and stack.
        class_1268 hand = MoreObjects.firstNonNull(clientPlayer.field_6266, class_1268.field_5808);
        class_1799 stack = clientPlayer.method_5998(hand);

        BlockUseAction.applyBlockUseActionTransformation(clientPlayer, tickDelta, hand, stack, matrices);
    }

    // injects before the second item render call
    @Inject(
            method = "method_3228",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_759;method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V", ordinal = 1)
    )
    private void applyBlockUseActionBeforeRenderItem(
            class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 stack, float equipProgress, class_4587 matrices, class_4597 vertices, int light,
            CallbackInfo ci
    ) {
        // Here the hand and stack come from method_3228's own arguments rather than from
        // field_6266, so each hand being rendered is passed as it is.
        BlockUseAction.applyBlockUseActionTransformation(player, tickDelta, hand, stack, matrices);
    }
}
