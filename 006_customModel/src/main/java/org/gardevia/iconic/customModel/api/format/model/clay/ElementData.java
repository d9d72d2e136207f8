/*
 * Forms the recursive element tree: each node holds named cubes, an optional transform and named
 * children read from the "elements" key through Codec.recursive. Missing cubes or children decode
 * as empty maps, which ends the recursion.
 */
package org.gardevia.iconic.customModel.api.format.model.clay;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;

public record ElementData(
		Map<String, CuboidData> cubes,
		TransformData transform,
		Map<String, ElementData> children
) {

	static final Codec<ElementData> CODEC = Codec.recursive("ElementData", self -> RecordCodecBuilder.create(instance -> instance.group(
			Codec.unboundedMap(Codec.STRING, CuboidData.CODEC).optionalFieldOf("cubes", Map.of()).forGetter(ElementData::cubes),
			TransformData.CODEC.optionalFieldOf("transform", TransformData.DEFAULT).forGetter(ElementData::transform),
			Codec.unboundedMap(Codec.STRING, self).optionalFieldOf("elements", Map.of()).forGetter(ElementData::children)
	).apply(instance, ElementData::new)));
}
