/*
 * Gives renderers a shared way to draw a model that is also a JsonModel. The render layer comes
 * from the model's texture path, and the model draws its root part into that layer's buffer.
 * Implementers only supply getModel. render forwards to renderModel, and renderModelUpright wraps
 * it in a pushed matrix so the flip and shift are undone afterwards.
 */
package org.gardevia.iconic.customModel.api.render;

import java.util.function.Supplier;

import net.minecraft.class_1921;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.gardevia.iconic.customModel.api.render.model.JsonModel;

public interface JsonRenderer<T, M extends class_3879 & JsonModel<T>> {
    M getModel();

    static <T, M extends class_3879 & JsonModel<T>> M createModel(Supplier<M> model) {
        return model.get();
    }

    default void render(T entity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, int color) {
        renderModel(entity, matrices, vertexConsumers, light, overlay, color);
    }

    default void renderModel(T entity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, int color) {
        M model = getModel();
        class_1921 layer = model.method_23500(model.getTexturePath(entity));
        // If no root is loaded for the entry, model.render returns false and draws nothing, though
        // the buffer has already been fetched.
        model.render(entity, matrices, vertexConsumers.getBuffer(layer), light, overlay, color);
    }

    /**
     * Draws the model upright, turned as the game's renderers turn model parts: flipped in x and y,
     * then moved down by 1.501.
     */
    default void renderModelUpright(T entity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, int color) {
        // This push and the pop at the end must stay paired, or the flip and shift would carry
        // over into whatever the caller draws next.
        matrices.method_22903();
        matrices.method_22905(-1, -1, 1);
        matrices.method_46416(0, -1.501F, 0);
        renderModel(entity, matrices, vertexConsumers, light, overlay, color);
        matrices.method_22909();
    }
}
