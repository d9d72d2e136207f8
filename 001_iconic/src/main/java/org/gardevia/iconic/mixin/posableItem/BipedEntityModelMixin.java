/*
 * Lets held items reposition a biped model's parts. The constructor hook keeps the root class_630
 * passed to the model. After every method_17087 call, the items in both hands are checked, and
 * each one whose item implements PoseableItem has poseModel called with that root, the entity, the
 * stack and a side. Because the hook runs at TAIL, whatever poseModel sets overrides the pose the
 * original method computed.
 */
package org.gardevia.iconic.mixin.posableItem;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3881;
import net.minecraft.class_3882;
import net.minecraft.class_4592;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.gardevia.iconic.content.item.PoseableItem;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class BipedEntityModelMixin<T extends class_1309> extends class_4592<T> implements class_3881, class_3882 {

    /**
     * Stays null unless the targeted two-argument constructor ran, and is passed to poseModel as
     * it stands.
     */
    @Unique public class_630 root;

    @Shadow protected abstract class_1306 method_2806(T entity);

    @Inject(
            method = "<init>(Lnet/minecraft/class_630;Ljava/util/function/Function;)V",
            at = @At(value = "TAIL")
    )
    private void getRoot(CallbackInfo ci, @Local(argsOnly = true) class_630 root) { this.root = root; }

    @Inject(
            method = "method_17087",
            at = @At(value = "TAIL")
    )
    void jolted$poseHeldItems(
            T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci
    ) {
        class_1799 mainHand = entity.method_6047();
        class_1799 offHand = entity.method_6079();
        // The main-hand item gets the main arm as side and the off-hand item gets side.method_5928().
        class_1306 side = entity.method_6068();

        // The main hand is posed first, so when both items are poseable, the off-hand item can
        // overwrite parts the main-hand item changed.
        if (mainHand.method_7909() instanceof PoseableItem mainPoseable) {
            mainPoseable.poseModel(this.root, entity, mainHand, side);
        }
        if (offHand.method_7909() instanceof PoseableItem offPoseable) {
            offPoseable.poseModel(this.root, entity, offHand, side.method_5928());
        }
    }

}
