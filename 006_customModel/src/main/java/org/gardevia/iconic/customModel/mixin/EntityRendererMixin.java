package org.gardevia.iconic.customModel.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_897;

import org.gardevia.iconic.customModel.api.render.JsonRenderer;
import org.gardevia.iconic.customModel.api.render.model.JsonEntityModel;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_897.class)
public class EntityRendererMixin implements JsonRenderer<class_1297, JsonEntityModel<class_1297>> {

    @Override
    public JsonEntityModel<class_1297> getModel() {
        return null;
    }

    @WrapMethod(method = "method_3936")
    public void render(class_1297 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, Operation<Void> original) {
        JsonEntityModel<class_1297> model = this.getModel();
        // With no model or no custom root for this entity, the original render runs with the same
        // arguments.
        if (model == null || model.getRoot(entity) == null) {
            original.call(entity, yaw, tickDelta, matrices, vertexConsumers, light);
            return;
        }
        // Otherwise the original is skipped entirely. The layer comes from the model's texture
        // path, overlay is the default class_4608.field_21444 and color has all bits set. The
        // model is turned upright as the living renderer turns it.
        renderModelUpright(entity, matrices, vertexConsumers, light, class_4608.field_21444, 0xFFFFFFFF);
    }

}
