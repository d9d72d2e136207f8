/*
 * Holds one box of an element as decoded by CODEC: origin and size are required, while a missing
 * uv, inflate or mirror falls back to Vec2i.ZERO, 0 and false. ClayFormat reads these to place and
 * texture each cube.
 */
package org.gardevia.iconic.customModel.api.format.model.clay;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_243;

import org.gardevia.iconic.customModel.util.Vec2i;

public record CuboidData(
		class_243 origin,
		class_243 size,
		Vec2i uv,
		float inflate,
		boolean mirror
) {

	static final Codec<CuboidData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			class_243.field_38277.fieldOf("origin").forGetter(CuboidData::origin),
			class_243.field_38277.fieldOf("size").forGetter(CuboidData::size),
			Vec2i.CODEC.optionalFieldOf("uv", Vec2i.ZERO).forGetter(CuboidData::uv),
			Codec.FLOAT.optionalFieldOf("inflate", 0F).forGetter(CuboidData::inflate),
			Codec.BOOL.optionalFieldOf("mirror", false).forGetter(CuboidData::mirror)
	).apply(instance, CuboidData::new));

}
