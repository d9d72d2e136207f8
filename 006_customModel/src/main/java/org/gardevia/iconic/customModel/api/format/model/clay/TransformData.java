/*
 * Holds an element's pivot and its rotation in degrees, each optional when decoded. DEFAULT uses
 * the same value as a missing field, so an absent transform and an empty one decode alike.
 */
package org.gardevia.iconic.customModel.api.format.model.clay;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_243;

public record TransformData(
		class_243 pivot,
		class_243 rotation
) {

	static final TransformData DEFAULT = new TransformData(class_243.field_1353, class_243.field_1353);

	static final Codec<TransformData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			class_243.field_38277.optionalFieldOf("pivot", class_243.field_1353).forGetter(TransformData::pivot),
			class_243.field_38277.optionalFieldOf("rotation", class_243.field_1353).forGetter(TransformData::rotation)
	).apply(instance, TransformData::new));

}
