/*
 * Renders an entity with a model that finds its geometry and texture from the entity's id. The
 * texture lookup and the drawing both use the single model in the field. The render call runs the
 * base renderer first, then draws through JsonRenderer's upright transform. getModel and
 * method_4038 return the same instance, which serves both the JsonRenderer contract and the
 * class_3883 contract.
 */
package org.gardevia.iconic.customModel.api.render;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_897;

import org.gardevia.iconic.customModel.api.render.model.JsonModel;

public class JsonEntityRenderer<T extends class_1297, M extends class_583<T> & JsonModel<T>> extends class_897<T> implements JsonRenderer, class_3883<T, M> {
    public final M model;

    public JsonEntityRenderer(class_5617.class_5618 context, M model) {
        super(context);
        this.model = model;
    }

    public JsonEntityRenderer(class_5617.class_5618 context, Supplier<M> supplier) {
        this(context, supplier.get());
    }

    @Override
    public M method_4038() {
        return model;
    }

    @Override
    public class_2960 method_3931(T entity) {
        // With a model of type entity and an entity id ns:foo, this gives
        // ns:textures/entity/foo.png.
        return method_4038().getTexturePath(entity);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The super call runs first, then the model is drawn upright, turned as the living renderer
        // turns it, with the default overlay class_4608.field_21444 and color -1.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        renderModelUpright(entity, matrices, vertexConsumers, light, class_4608.field_21444, -1);
    }

    @Override
    public class_3879 getModel() {
        // JsonRenderer is implemented without type arguments, so this returns the bound
        // class_3879; it is still the same object as method_4038.
        return method_4038();
    }
}
