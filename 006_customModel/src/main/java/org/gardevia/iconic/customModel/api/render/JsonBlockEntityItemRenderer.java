package org.gardevia.iconic.customModel.api.render;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import org.gardevia.iconic.customModel.api.render.model.JsonBlockEntityModel;

/**
 * Renders an item using one block entity and one model, both created in the constructor, so every
 * stack draws the same state.
 */
public class JsonBlockEntityItemRenderer<T extends class_2586, M extends JsonBlockEntityModel<T>> implements BuiltinItemRendererRegistry.DynamicItemRenderer {
    protected final T entity;
    protected final M model;

    public JsonBlockEntityItemRenderer(class_2248 block, class_2591.class_5559<T> factory, Supplier<M> supplier) {
        // Dummy block entity at the origin, only used to resolve the model and texture
        this.entity = factory.create(class_2338.field_10980, block.method_9564());
        // The supplier is called once, and every render reuses this model.
        this.model = supplier.get();
    }

    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_1921 layer = model.method_23500(model.getTexturePath(entity));
        // The same offset and flip as in JsonBlockEntityRenderer, so file y 0 to 16 spans the block
        // upright. No angles are set here, so animations are not advanced for items.
        matrices.method_46416(0.5F, 1.5F, 0.5F);
        matrices.method_22905(-1, -1, 1);
        model.render(entity, matrices, vertexConsumers.getBuffer(layer), light, overlay, -1);
    }
}
