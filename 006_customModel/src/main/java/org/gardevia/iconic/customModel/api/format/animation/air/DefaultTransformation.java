/*
 * Decodes, for each string key, a map from transformation type name to keyframe map. LIST_CODEC
 * turns each type name into a class_7182 target and builds one class_7179 per entry through
 * createTransformations. MAP_CODEC wraps this in the string-keyed map that AirFormat reads as
 * transformations.
 */
package org.gardevia.iconic.customModel.api.format.animation.air;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_7179;
import net.minecraft.class_7186;

public record DefaultTransformation(
        List<class_7186> keyframes
) {
    public static final Codec<DefaultTransformation> CODEC = DefaultKeyframe.LIST_CODEC.flatComapMap(DefaultTransformation::new, null);
    public static final Codec<List<class_7179>> LIST_CODEC = Codec.unboundedMap(TransformationType.CODEC, CODEC).flatComapMap(DefaultTransformation::createTransformations, null);
    public static final Codec<Map<String, List<class_7179>>> MAP_CODEC = Codec.unboundedMap(Codec.STRING, LIST_CODEC);

    public class_7179 toTransformation(class_7179.class_7182 target) {
        // Copies the keyframe list into an array, keeping the list order.
        return new class_7179(target, keyframes.toArray(class_7186[]::new));
    }

    public static List<class_7179> createTransformations(Map<class_7179.class_7182, DefaultTransformation> map) {
        final List<class_7179> result = new ArrayList<>();
        map.forEach((target, transformation) -> result.add(transformation.toTransformation(target)));
        return result;
    }
}
