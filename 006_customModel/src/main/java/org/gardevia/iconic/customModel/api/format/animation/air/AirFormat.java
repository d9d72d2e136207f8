/*
 * Reads the air animation JSON: a required float length, an optional loop flag that defaults to
 * false, and a transformations map from string keys to transformation lists. ANIMATION_CODEC
 * decodes this record and turns it into a class_7184 with toAnimation. TYPE exposes that codec,
 * which is how IconicCustomModels registers the format under "air".
 */
package org.gardevia.iconic.customModel.api.format.animation.air;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Map;

import net.minecraft.class_7179;
import net.minecraft.class_7184;

import org.gardevia.iconic.customModel.api.format.animation.AnimationFormat;

public record AirFormat(
        float length,
        boolean loop,
        Map<String, List<class_7179>> transformations
) implements AnimationFormat {
    public static final Codec<AirFormat> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.FLOAT.fieldOf("length").forGetter(d -> null),
                    Codec.BOOL.optionalFieldOf("loop", false).forGetter(d -> null),
                    DefaultTransformation.MAP_CODEC.fieldOf("transformations").forGetter(d -> null)
            ).apply(instance, AirFormat::new)
    );
    public static final Codec<class_7184> ANIMATION_CODEC = CODEC.flatComapMap(AirFormat::toAnimation, null);

    public class_7184 toAnimation() {
        // Passes the three record fields to the class_7184 constructor in declaration order.
        return new class_7184(length, loop, transformations);
    }

    public static final AnimationFormat.Type TYPE = () -> ANIMATION_CODEC;

    @Override
    public AnimationFormat.Type getType() {
        return TYPE;
    }
}
