/*
 * Turns elapsed milliseconds into a position on an animation's timeline, then poses each named
 * model part. For every part that the model can find, each transformation picks the two keyframes
 * around the current time, blends them and applies the result through a shared scratch vector.
 */
package org.gardevia.iconic.customModel.util;

import net.minecraft.class_3532;
import net.minecraft.class_630;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;
import org.gardevia.iconic.customModel.api.render.model.JsonModel;

/**
 * Applies keyframe animations to the parts of json models.
 */
public class JsonAnimationHelper {

    public static <T> void animate(T entry, JsonModel<T> model, @Nullable class_7184 animation, long runningTime, float scale, Vector3f temp) {
        if (animation == null) return;
        // Worked example: 2500 ms becomes 2.5 seconds.
        float time = runningTime / 1000f;
        // When comp_598 is true, the time wraps at comp_597: 2.5 seconds with a length of 1.0
        // gives 0.5. Otherwise the time keeps growing.
        float runningSeconds = animation.comp_598() ? time % animation.comp_597() : time;
        // Names for which model.getChild finds no part are skipped.
        animation.comp_599().forEach((name, transformations) -> model.getChild(entry, name).ifPresent(part ->
            transformations.forEach(transformation -> animate(transformation, part, runningSeconds, scale, temp))
        ));
    }

    public static void animate(class_7179 transformation, class_630 part, float runningSeconds, float scale, Vector3f temp) {
        class_7186[] keyframes = transformation.comp_596();
        // previous is one less than the index that method_15360 returns, and never below 0. next
        // is one past previous but never past the last keyframe.
        int previous = Math.max(0, class_3532.method_15360(0, keyframes.length, index -> runningSeconds <= keyframes[index].comp_600()) - 1);
        int next = Math.min(keyframes.length - 1, previous + 1);
        class_7186 previousFrame = keyframes[previous];
        class_7186 nextFrame = keyframes[next];
        float keyframeTime = runningSeconds - previousFrame.comp_600();
        // Worked example: keyframes at 1.0 and 2.0 with a time of 1.5 give 0.5/1.0 = 0.5. Past the
        // next frame the value clamps to 1. When both indices are equal the value is 0, which also
        // avoids dividing by zero.
        float lerpAlpha = next == previous ? 0.0F : class_3532.method_15363(keyframeTime / (nextFrame.comp_600() - previousFrame.comp_600()), 0.0F, 1.0F);
        // temp is overwritten on every call, so the caller's vector serves only as scratch space.
        nextFrame.comp_602().apply(temp, lerpAlpha, keyframes, previous, next, scale);
        transformation.comp_595().apply(part, temp);
    }

}
