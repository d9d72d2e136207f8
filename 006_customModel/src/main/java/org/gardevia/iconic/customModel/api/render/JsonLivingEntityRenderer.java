/*
 * Living-entity renderer that takes its texture from the model's path scheme, so the model and its
 * texture are found from the same entity id.
 */
package org.gardevia.iconic.customModel.api.render;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.gardevia.iconic.customModel.api.render.model.JsonModel;

public class JsonLivingEntityRenderer<T extends class_1309, M extends class_583<T> & JsonModel<T>> extends class_922<T, M> {

    public JsonLivingEntityRenderer(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Override
    public class_2960 method_3931(T entity) {
        // The texture comes from the model rather than a fixed id.
        return method_4038().getTexturePath(entity);
    }
}
