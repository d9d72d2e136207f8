/*
 * Maps the JSON names translation, rotation and scale to class_7179.class_7183 target constants.
 * CODEC decodes a name directly to its class_7182 target through xmap. DefaultTransformation uses
 * this codec for the keys of its transformation maps.
 */
package org.gardevia.iconic.customModel.api.format.animation.air;

import com.mojang.serialization.Codec;

import net.minecraft.class_3542;
import net.minecraft.class_7179;

public enum TransformationType implements class_3542 {
    TRANSLATION("translation", class_7179.class_7183.field_37886),
    ROTATION("rotation", class_7179.class_7183.field_37887),
    SCALE("scale", class_7179.class_7183.field_37888);
    public static final Codec<class_7179.class_7182> CODEC = class_3542.method_28140(TransformationType::values).xmap(TransformationType::getTarget, null);

    private final String name;
    private final class_7179.class_7182 target;

    TransformationType(String name, class_7179.class_7182 target) {
        this.name = name;
        this.target = target;
    }

    @Override
    public String method_15434() {
        return this.name;
    }

    public class_7179.class_7182 getTarget() {
        return target;
    }
}
