/*
 * Base for block entity models whose geometry, texture and animations are found from the block
 * entity type's registry id under the block_entity folder. The first result of getBasePath is kept
 * in a public field, and so is the first non-null result of getRoot. Later calls ignore the entry
 * passed in. setAngles drives the animations, and the standard draw method does nothing, so
 * drawing goes through JsonModel.render.
 */
package org.gardevia.iconic.customModel.api.render.model;

import net.minecraft.class_1921;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public abstract class JsonBlockEntityModel<T extends class_2586> extends class_3879 implements JsonModel<T> {
    public @Nullable class_630 root;
    public @Nullable class_2960 basePath;

    @Override
    public String getType() {
        return "block_entity";
    }

    public JsonBlockEntityModel() {
        super(class_1921::method_23580);
    }

    @Override
    public class_2960 getBasePath(T entry) {
        if (basePath != null) return basePath;
        // For a type registered as ns:chest_x this stores ns:chest_x, and every later entry reuses
        // it.
        basePath = class_7923.field_41181.method_10221(entry.method_11017());
        return basePath;
    }

    @Override
    public class_630 getRoot(T entry) {
        // A null result is not stored, so a missing model is looked up again on every call.
        if (root != null) return root;
        root = JsonModel.super.getRoot(entry);
        return root;
    }

    public void setAngles(T entry, float animationProgress) {
        updateAnimations(entry, animationProgress);
    }

    /**
     * Left empty so that only JsonModel.render draws this model.
     */
    @Override
    @Deprecated
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {}
}
