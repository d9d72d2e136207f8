/*
 * Lets a stack draw a different model in three render modes. When method_23179 runs with
 * field_4317, field_4318 or field_4319 and the stack holds
 * IconicComponentTypes.INVENTORY_ITEM_MODEL, the hook resolves that id to a model, applies the
 * model's transform for the mode and draws it through method_23182. It then cancels the original
 * call. In every other case it returns early and the original rendering runs unchanged.
 */
package org.gardevia.iconic.mixin.customItemModel;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_763;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.gardevia.iconic.registry.IconicComponentTypes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_918.class)
public abstract class ItemRendererMixin {

    @Shadow @Final private class_763 field_4732;

    @Shadow protected abstract void method_23182(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertices);

    @Shadow
    public static class_4588 method_29711(class_4597 vertexConsumers, class_1921 layer, boolean solid, boolean glint) {
        // This body never runs; @Shadow binds calls to the real static method on class_918.
        return null;
    }

    @Inject(
            method = "method_23179",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    public void renderItem(class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model, CallbackInfo ci) {
        // Empty stacks are left to the original method.
        if (stack.method_7960()) return;

        // Any other render mode keeps the model chosen by the caller.
        boolean shouldRenderIcon = renderMode == class_811.field_4317 || renderMode == class_811.field_4318 || renderMode == class_811.field_4319;
        if (!shouldRenderIcon) return;

        class_2960 id = stack.method_57825(IconicComponentTypes.INVENTORY_ITEM_MODEL, null);
        if (id == null) return;

        class_1091 modelId = class_1091.method_61078(id);

        // The push here and the pop after drawing keep the transforms and offset below from
        // leaking into the caller's matrices.
        matrices.method_22903();
        // The model argument is overwritten, so the caller's model is ignored for this draw and
        // the looked-up one is used instead.
        model = this.field_4732.method_3303().method_4742(modelId);
        model.method_4709().method_3503(renderMode).method_23075(leftHanded, matrices);
        // Shifts the origin by half a unit on each axis after the mode transform, before the quads
        // are emitted.
        matrices.method_46416(-0.5F, -0.5F, -0.5F);
        class_1921 renderLayer = class_4696.method_23678(stack, true);
        // The glint flag comes from the stack, so the replacement model still shows the stack's
        // glint state.
        class_4588 vertexConsumer = method_29711(vertexConsumers, renderLayer, true, stack.method_7958());
        this.method_23182(model, stack, light, overlay, matrices, vertexConsumer);
        matrices.method_22909();

        // Cancelling stops the original method from drawing the default model as well.
        ci.cancel();
    }

}
