/*
 * Decodes the keyframes of one transformation from a JSON object whose keys are timestamps written
 * as strings and whose values give a target vector and an interpolation. LIST_CODEC parses each
 * key with STRING_FLOAT_CODEC and each value with CODEC, then turns the pairs into class_7186
 * objects through createKeyframes.
 */
package org.gardevia.iconic.customModel.api.format.animation.air;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_5699;
import net.minecraft.class_7179;
import net.minecraft.class_7186;

import org.joml.Vector3f;

public record DefaultKeyframe(
        Vector3f target,
        class_7179.class_7180 interpolation
) {
    public static final Codec<Float> STRING_FLOAT_CODEC = Codec.STRING.flatComapMap(Float::parseFloat, null);
    public static final Codec<DefaultKeyframe> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    class_5699.field_40723.optionalFieldOf("target", new Vector3f()).forGetter(d -> null),
                    InterpolationType.CODEC.optionalFieldOf("interpolation", class_7179.class_7181.field_37884).forGetter(d -> null)
            ).apply(instance, DefaultKeyframe::new)
    );
    public static final Codec<List<class_7186>> LIST_CODEC = Codec.unboundedMap(STRING_FLOAT_CODEC, CODEC).flatComapMap(DefaultKeyframe::createKeyframes, null);

    public class_7186 toKeyframe(float timestamp) {
        return new class_7186(timestamp, target, interpolation);
    }

    public static List<class_7186> createKeyframes(Map<Float, DefaultKeyframe> map) {
        final List<class_7186> result = new ArrayList<>();
        // Keyframes come out in the decoded map's iteration order; nothing here sorts them by
        // timestamp.
        map.forEach((timestamp, frame) -> result.add(frame.toKeyframe(timestamp)));
        return result;
    }
}
