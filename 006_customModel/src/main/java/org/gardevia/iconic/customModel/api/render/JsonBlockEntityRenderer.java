/*
 * Draws a block entity with a model whose geometry comes from a model file. Each frame it picks
 * the render layer from the model's texture path and advances the model's animations if the block
 * entity is Animatable. It then moves and flips the matrix stack and hands the layer's vertex
 * buffer to the model.
 */
package org.gardevia.iconic.customModel.api.render;

import java.util.function.Supplier;

import net.minecraft.class_1921;
import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_827;

import org.gardevia.iconic.customModel.api.animation.Animatable;
import org.gardevia.iconic.customModel.api.render.model.JsonBlockEntityModel;

public class JsonBlockEntityRenderer<T extends class_2586, M extends JsonBlockEntityModel<T>> implements class_827<T>, JsonRenderer<T, M> {
    /**
     * This one model instance keeps the root and base path of the first block entity it meets, so
     * every block entity drawn here uses that geometry.
     */
    protected final M model;

    public JsonBlockEntityRenderer(M model) {
        this.model = model;
    }

    public JsonBlockEntityRenderer(Supplier<M> model) {
        this(model.get());
    }

    @Override
    public M getModel() {
        return model;
    }

    @Override
    public void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_1921 layer = model.method_23500(model.getTexturePath(entity));
        if (entity instanceof Animatable animatable) {
            // Age plus the partial tick gives smooth progress between ticks; for example, age 40
            // with tickDelta 0.25 gives 40.25.
            model.setAngles(entity, animatable.getAge() + tickDelta);
        }
        // The translate comes before the scale, so a model point (x, y, z) lands at (0.5 - x, 1.5
        // - y, 0.5 + z) in block space.
        matrices.method_46416(0.5F, 1.5F, 0.5F);
        matrices.method_22905(-1, -1, 1);
        model.render(entity, matrices, vertexConsumers.getBuffer(layer), light, overlay, -1);
    }
}
