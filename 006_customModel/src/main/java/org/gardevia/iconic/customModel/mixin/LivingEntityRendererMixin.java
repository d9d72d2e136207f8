package org.gardevia.iconic.customModel.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.gardevia.iconic.customModel.api.render.model.JsonModel;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@SuppressWarnings("AddedMixinMembersNamePattern")
@Mixin(class_922.class)
public class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> {

    /**
     * Only this draw call inside method_4054 is wrapped, so everything around it still runs.
     */
    @WrapOperation(method = "method_4054", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_583;method_2828(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;III)V"))
    private void renderJsonModel(M model, class_4587 matrices, class_4588 vertices, int light, int overlay, int color, Operation<Void> original, @Local(argsOnly = true) T entity) {
        // JsonModel instances draw themselves with the same arguments plus the entity from the
        // method parameters; when that draws nothing (no JSON model), the original draw runs. The
        // unchecked cast assumes the model's type matches T.
        if (!(model instanceof JsonModel<?> jsonModel) || !((JsonModel<T>) jsonModel).render(entity, matrices, vertices, light, overlay, color)) original.call(model, matrices, vertices, light, overlay, color);
    }

}
