/*
 * Base for entity models whose files are found from the entity type's registry id under the entity
 * folder. The base path and the first loaded root are kept in fields and reused for any later
 * entry. The game's angle hook feeds only animationProgress into the shared animation update.
 */
package org.gardevia.iconic.customModel.api.render.model;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public abstract class JsonEntityModel<T extends class_1297> extends class_583<T> implements JsonModel<T> {
    protected @Nullable class_630 root;
    protected @Nullable class_2960 basePath;

    @Override
    public String getType() {
        return "entity";
    }

    @Override
    public class_2960 getBasePath(T entry) {
        if (basePath != null) return basePath;
        // For an entity type ns:foo this gives ns:foo, which JsonModel turns into
        // ns:models/entity/foo.json.
        basePath = class_7923.field_41177.method_10221(entry.method_5864());
        return basePath;
    }

    @Override
    public class_630 getRoot(T entry) {
        // A null root is not cached, so the loader is asked again until a model exists.
        if (root != null) return root;
        root = JsonModel.super.getRoot(entry);
        return root;
    }

    @Override
    public void method_2819(T entry, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Limb and head values are ignored; only the progress drives keyframes.
        updateAnimations(entry, animationProgress);
    }

    @Override
    @Deprecated
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {}
}
