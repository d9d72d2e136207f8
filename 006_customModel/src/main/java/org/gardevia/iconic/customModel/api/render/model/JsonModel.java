/*
 * Finds an entry's model, texture and animation resources from one base id plus a type folder. It
 * loads geometry and animations through the iconic loaders and applies animation keyframes to the
 * loaded parts. Implementers supply getType and getBasePath, and every other path is built from
 * those two. Each frame, updateAnimations resets the root's parts to their default pose. Then, for
 * each state in an Animatable's animation manager, it looks up the animation matching the state's
 * key, advances the state and samples its keyframes through JsonAnimationHelper.
 */
package org.gardevia.iconic.customModel.api.render.model;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5607;
import net.minecraft.class_630;
import net.minecraft.class_7094;
import net.minecraft.class_7184;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;
import org.gardevia.iconic.customModel.api.animation.Animatable;
import org.gardevia.iconic.customModel.loader.IconicAnimationLoader;
import org.gardevia.iconic.customModel.loader.IconicModelLoader;
import org.gardevia.iconic.customModel.util.JsonAnimationHelper;

public interface JsonModel<T> {
    /**
     * One shared, mutable JOML vector of zeros is passed to every JsonAnimationHelper.animate call
     * here.
     */
    Vector3f EMPTY = new Vector3f();

    String getType();

    class_2960 getBasePath(T entry);

    default class_2960 getModelPath(T entry) {
        // For base id ns:foo and type entity this gives ns:models/entity/foo.json.
        return getBasePath(entry).method_45134(path -> "models/" + getType() + "/" + path + ".json");
    }

    default class_2960 getTexturePath(T entry) {
        return getBasePath(entry).method_45134(path -> "textures/" + getType() + "/" + path + ".png");
    }

    default class_2960 getAnimationPath(T entry) {
        // The trailing slash lets getAnimation append a name directly; ns:foo with name walk ends
        // as ns:animations/entity/foo/walk.
        return getBasePath(entry).method_45134(path -> "animations/" + getType() + "/" + path + "/");
    }


    /**
     * Nothing is cached here; each call asks the loader again.
     */
    default boolean hasCustomModel(T entry) {
        return getTexturedModelData(entry) != null;
    }

    default @Nullable class_5607 getTexturedModelData(T entry) {
        // Strip the "models/" prefix and ".json" suffix to get the loader key
        class_2960 path = getModelPath(entry).method_45134(modelPath -> StringUtils.removeEnd(modelPath.split("models/")[1], ".json"));
        // For ns:models/entity/foo.json the key is ns:entity/foo.
        return IconicModelLoader.getModel(path);
    }

    /**
     * Builds a new part tree from the loaded data on each call, which is why both base models keep
     * the first result.
     */
    default @Nullable class_630 getRoot(T entry) {
        class_5607 data = getTexturedModelData(entry);
        if (data == null) return null;
        return data.method_32109();
    }

    default @Nullable class_7184 getAnimation(T entry, String name) {
        // Splitting on animations/ keeps only the rest, so ns:animations/entity/foo/ with name
        // walk becomes the loader key ns:entity/foo/walk.
        class_2960 path = getAnimationPath(entry).method_45134(animationPath -> animationPath.split("animations/")[1] + name);
        return IconicAnimationLoader.getAnimation(path);
    }


    /**
     * The search runs over the whole part tree and returns the named child of the first part that
     * has one.
     */
    default Optional<class_630> getChild(T entry, String name) {
        class_630 part = getRoot(entry);
        if (part == null) return Optional.empty();
        // The root has no parent holding it under a name, so the name root returns it directly.
        if (name.equals("root")) return Optional.of(part);
        return part.method_32088().filter(child -> child.method_41919(name)).findFirst().map(child -> child.method_32086(name));
    }

    default boolean render(T entry, class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        class_630 part = getRoot(entry);
        // Returns false without drawing when no geometry is loaded for this entry.
        if (part == null) return false;
        part.method_22699(matrices, vertices, light, overlay, color);
        return true;
    }

    default void updateAnimations(T entry, float animationProgress) {
        if (entry instanceof Animatable animatable) {
            // The parts go back to their default pose first, so each frame's keyframes start afresh.
            getChild(entry, "root").ifPresent(root -> root.method_32088().forEach(class_630::method_41923));
            // The path of each manager key names the animation file; a key with no matching
            // animation gives null, which updateAnimation skips.
            animatable.getAnimationManager().forEach((identifier, state) -> updateAnimation(entry, state, getAnimation(entry, identifier.method_12832()), animationProgress));
        }
    }

    default void updateAnimation(T entry, class_7094 state, @Nullable class_7184 animation, float progress) {
        if (animation == null) return;
        // Plays at normal speed with multiplier 1.
        updateAnimation(entry, state, animation, progress, 1);
    }

    default void animateMovement(T entry, class_7184 animation, float limbAngle, float limbDistance, float limbAngleScale, float limbDistanceScale) {
        // The limb angle becomes a time value: angle 2.0 with scale 1 gives 100, and the cast
        // drops any fraction. The distance is capped at 1, so 3 times 0.5 gives 1, not 1.5.
        long angle = (long) (limbAngle * 50 * limbAngleScale);
        float distance = Math.min(limbDistance * limbDistanceScale, 1);
        JsonAnimationHelper.animate(entry, this, animation, angle, distance, EMPTY);
    }

    default void updateAnimation(T entry, class_7094 animationState, @Nullable class_7184 animation, float animationProgress, float speedMultiplier) {
        if (animation == null) return;
        // The state is advanced to this frame's progress before it is read, so keyframes are
        // sampled at its current running time with weight 1.
        animationState.method_43686(animationProgress, speedMultiplier);
        animationState.method_41323(state -> JsonAnimationHelper.animate(entry, this, animation, state.method_43687(), 1, EMPTY));
    }

    default void animate(T entry, class_7184 animation) {
        // Samples the animation at time 0 with weight 1, giving its starting pose.
        JsonAnimationHelper.animate(entry, this, animation, 0L, 1, EMPTY);
    }
}
