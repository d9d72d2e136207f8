/*
 * Draws a separately loaded model as an extra layer on an entity, built on the class_3887 base
 * with a class_3883 context. Each call ignores the limb, head and progress arguments and draws the
 * model in the matrix state the parent left, with the default overlay and color -1.
 */
package org.gardevia.iconic.customModel.api.render;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;

import org.gardevia.iconic.customModel.api.render.model.JsonEntityModel;

public class JsonEntityFeatureRenderer<T extends class_1297, M extends class_583<T>> extends class_3887<T, M> implements JsonRenderer<T, JsonEntityModel<T>> {
    protected final JsonEntityModel<T> model;

    public JsonEntityFeatureRenderer(class_3883<T, M> context, JsonEntityModel<T> model) {
        super(context);
        this.model = model;
    }

    public JsonEntityFeatureRenderer(class_3883<T, M> context, Supplier<JsonEntityModel<T>> model) {
        this(context, model.get());
    }

    @Override
    public JsonEntityModel<T> getModel() {
        return model;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // There is no push, flip or shift here, unlike renderModelUpright, and no animation
        // update, so the model draws in its current pose.
        renderModel(entity, matrices, vertexConsumers, light, class_4608.field_21444, -1);
    }
}
