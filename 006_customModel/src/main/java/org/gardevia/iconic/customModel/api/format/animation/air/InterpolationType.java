/*
 * Maps interpolation names in JSON to class_7179.class_7180 functions. linear and cubic reuse
 * existing field_37884 and field_37885 constants, while bezier and step use the lambdas in
 * Interpolations. CODEC is built by method_28140 from the enum values, each of which reports its
 * name through method_15434. xmap then replaces the decoded constant with its target, so the
 * decoded data holds the function itself rather than the enum.
 */
package org.gardevia.iconic.customModel.api.format.animation.air;

import com.mojang.serialization.Codec;

import net.minecraft.class_3542;
import net.minecraft.class_7179;

import org.joml.Vector3f;

public enum InterpolationType implements class_3542 {
    LINEAR("linear", class_7179.class_7181.field_37884),
    CUBIC("cubic", class_7179.class_7181.field_37885),
    BEZIER("bezier", Interpolations.BEZIER),
    STEP("step", Interpolations.STEP);
    public static final Codec<class_7179.class_7180> CODEC = class_3542.method_28140(InterpolationType::values).xmap(InterpolationType::getTarget, null);

    private final String name;
    private final class_7179.class_7180 target;

    InterpolationType(String name, class_7179.class_7180 target) {
        this.name = name;
        this.target = target;
    }

    @Override
    public String method_15434() {
        return this.name;
    }

    public class_7179.class_7180 getTarget() {
        return target;
    }

    public static class Interpolations {
        /**
         * Cubic Bezier between the comp_601 vectors of keyframes[start] and keyframes[end], with
         * the control points at one third and two thirds of the straight line between them, and
         * the result multiplied by scale. With evenly spaced controls the curve reduces to start +
         * delta * (end - start). For example, x from 0 to 3 at delta 0.25 gives 0.421875*0 +
         * 0.421875*1 + 0.140625*2 + 0.015625*3 = 0.75.
         */
        public static final class_7179.class_7180 BEZIER = (destination, delta, keyframes, start, end, scale) -> {
            Vector3f startPoint = keyframes[start].comp_601();
            Vector3f endPoint = keyframes[end].comp_601();
            Vector3f controlPoint1 = new Vector3f(
                    startPoint.x() + (endPoint.x() - startPoint.x()) / 3,
                    startPoint.y() + (endPoint.y() - startPoint.y()) / 3,
                    startPoint.z() + (endPoint.z() - startPoint.z()) / 3
            );
            Vector3f controlPoint2 = new Vector3f(
                    startPoint.x() + 2 * (endPoint.x() - startPoint.x()) / 3,
                    startPoint.y() + 2 * (endPoint.y() - startPoint.y()) / 3,
                    startPoint.z() + 2 * (endPoint.z() - startPoint.z()) / 3
            );

            // These give the Bernstein weights (1-t)^3, 3(1-t)^2 t, 3(1-t) t^2 and t^3, which sum
            // to 1 for any delta.
            float oneMinusT = 1 - delta;
            float oneMinusT2 = oneMinusT * oneMinusT;
            float oneMinusT3 = oneMinusT2 * oneMinusT;
            float delta2 = delta * delta;
            float delta3 = delta2 * delta;

            destination.set(
                    (oneMinusT3 * startPoint.x() + 3 * oneMinusT2 * delta * controlPoint1.x() + 3 * oneMinusT * delta2 * controlPoint2.x() + delta3 * endPoint.x()) * scale,
                    (oneMinusT3 * startPoint.y() + 3 * oneMinusT2 * delta * controlPoint1.y() + 3 * oneMinusT * delta2 * controlPoint2.y() + delta3 * endPoint.y()) * scale,
                    (oneMinusT3 * startPoint.z() + 3 * oneMinusT2 * delta * controlPoint1.z() + 3 * oneMinusT * delta2 * controlPoint2.z() + delta3 * endPoint.z()) * scale
            );
            return destination;
        };
        public static final class_7179.class_7180 STEP = (destination, delta, keyframes, start, end, scale) -> {
            // Copies the start keyframe's vector into destination and scales it there, leaving the
            // keyframe untouched; delta and end are ignored, so the output holds the start value
            // across the whole span.
            return destination.set(keyframes[start].comp_601()).mul(scale);
        };
    }
}
