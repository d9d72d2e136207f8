/*
 * Poses a player's third-person model while they hold a persistent block interaction. The
 * constructor hook keeps the model's root part. The animation hook runs just before method_29353:
 * it looks up the interactor's held block, asks that block for a BlockUseAction and lets the
 * action transform the root for the matching arm. The vanilla pose is left unchanged for entities
 * that are not both a PersistentBlockInteractor and a class_1657, and for players for whom
 * method_6115 is true.
 */
package org.gardevia.iconic.blockInteraction.mixin;

import com.google.common.base.MoreObjects;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.gardevia.iconic.blockInteraction.api.block.BlockUseAction;
import org.gardevia.iconic.blockInteraction.api.block.PersistentInteractionBlock;
import org.gardevia.iconic.blockInteraction.api.entity.PersistentBlockInteractor;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class BipedEntityModelMixin<T extends class_1309> {
    /**
     * Set at the end of the constructor from its class_630 argument; it is this part that
     * applyThirdPersonTransform receives.
     */
    @Unique protected class_630 root;

    @Shadow protected abstract class_1306 method_2806(T entity);

    @Inject(method = "<init>(Lnet/minecraft/class_630;Ljava/util/function/Function;)V", at = @At("TAIL"))
    private void getRoot(CallbackInfo ci, @Local(argsOnly = true) class_630 root) {
        this.root = root;
    }


    /**
     * The injection point sits right before the method_29353 call, so the transform is already
     * applied when method_29353 runs.
     */
    @Inject(method = "method_17087", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_572;method_29353(Lnet/minecraft/class_1309;F)V"))
    void applyBlockUseActionBeforeAnimateArms(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        if (!(entity instanceof PersistentBlockInteractor interactor)) return;

        if (!(entity instanceof class_1657 player)) return;
        // field_6266 may be null; the hand then defaults to field_5808.
        class_1268 hand = MoreObjects.firstNonNull(player.field_6266, class_1268.field_5808);
        class_1799 stack = player.method_5998(hand);

        // only applies transformations when the preferred hand is the active hand
        if (hand != player.method_6058()) return;
        // doesn't apply transformations if in another action
        if (player.method_6115()) return;

        class_2338 pos = interactor.getUsingBlockPos();
        if (pos == null) return;

        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(pos);

        // The block at pos is read again each frame, so if it has been replaced by another block
        // the pose stops at once, even while the manager still reports pos.
        if (!(state.method_26204() instanceof PersistentInteractionBlock block)) return;

        BlockUseAction action = block.getUseAction(world, state, pos, player);
        if (action == null) return;

        class_1306 arm = entity.method_6068();
        // For field_5810 the main arm is flipped with method_5928.
        if (hand == class_1268.field_5810) arm = arm.method_5928();

        // animationProgress % 1 keeps only the fractional part, for example 37.25 becomes 0.25,
        // while ticksHeld carries the whole tick count from the manager.
        int ticksHeld = interactor.getBlockUseTime();
        action.applyThirdPersonTransform(root, ticksHeld, animationProgress % 1, world, pos, state, player, arm, stack);
    }
}
