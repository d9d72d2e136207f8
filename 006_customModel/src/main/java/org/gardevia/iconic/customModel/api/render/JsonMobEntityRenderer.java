/*
 * Mob renderer that takes its texture from the model's path scheme, so the geometry and the
 * texture follow the same entity id.
 */
package org.gardevia.iconic.customModel.api.render;

import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;

import org.gardevia.iconic.customModel.api.render.model.JsonModel;

public class JsonMobEntityRenderer<T extends class_1308, M extends class_583<T> & JsonModel<T>> extends class_927<T, M> {

    public JsonMobEntityRenderer(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Override
    public class_2960 method_3931(T entity) {
        // Any texture change belongs in the model's getTexturePath, not here.
        return method_4038().getTexturePath(entity);
    }
}
