/*
 * Carries the texture width and height, both required when decoded; ClayFormat passes them to
 * class_5607.method_32110 when building the model.
 */
package org.gardevia.iconic.customModel.api.format.model.clay;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record Dimensions(
		int width,
		int height
) {

	static final Codec<Dimensions> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			Codec.INT.fieldOf("width").forGetter(Dimensions::width),
			Codec.INT.fieldOf("height").forGetter(Dimensions::height)
	).apply(instance, Dimensions::new));

}
