package org.gardevia.iconic.customModel.api.render;

import java.util.function.Supplier;

import net.minecraft.class_1921;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.gardevia.iconic.customModel.api.render.model.JsonModel;

public interface JsonRenderer<T, M extends class_3879 & JsonModel<T>> {
    M getModel();

    /**
     * Calls the supplier once and returns what it gives.
     */
    static <T, M extends class_3879 & JsonModel<T>> M createModel(Supplier<M> model) {
        return model.get();
    }

    default void render(T entity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, int color) {
        renderModel(entity, matrices, vertexConsumers, light, overlay, color);
    }

    /**
     * The layer is looked up from the texture path on every call. The returned flag from
     * model.render is dropped.
     */
    default void renderModel(T entity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, int color) {
        M model = getModel();
        class_1921 layer = model.method_23500(model.getTexturePath(entity));
        model.render(entity, matrices, vertexConsumers.getBuffer(layer), light, overlay, color);
    }
}
