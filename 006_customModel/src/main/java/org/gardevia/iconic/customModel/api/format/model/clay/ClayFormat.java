/*
 * Converts a decoded model description into a class_5607: RAW_CODEC reads the format string,
 * texture size and named element tree into a ClayFormat, and CODEC maps that record through
 * getTexturedModelData. processElements then walks the tree depth-first, adding one part per
 * element under its parent. Each part gets a single builder holding all of that element's cubes,
 * and an offset measured from the parent's pivot.
 */
package org.gardevia.iconic.customModel.api.format.model.clay;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

import org.gardevia.iconic.customModel.api.format.LoadableFormat;
import org.gardevia.iconic.customModel.api.format.model.ModelFormat;

public record ClayFormat(
		String format,
		Dimensions textureDimensions,
		Map<String, ElementData> elements
) implements ModelFormat {

	static final Codec<ClayFormat> RAW_CODEC = RecordCodecBuilder.create(instance -> instance.group(
			Codec.STRING.fieldOf("format").forGetter(ClayFormat::format),
			Dimensions.CODEC.fieldOf("texture").forGetter(ClayFormat::textureDimensions),
			Codec.unboundedMap(Codec.STRING, ElementData.CODEC).fieldOf("elements").forGetter(ClayFormat::elements)
	).apply(instance, ClayFormat::new));

	private class_5607 getTexturedModelData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();

		processElements(elements(), root, 8, 0, 8);

		return class_5607.method_32110(data, textureDimensions().width(), textureDimensions().height());
	}

	// Decode-only: no encoder is provided
	public static final Codec<class_5607> CODEC = RAW_CODEC.flatComapMap(ClayFormat::getTexturedModelData, null);
	public static final Type TYPE = () -> CODEC;

	@Override
	public LoadableFormat.Type<class_5607> getType() {
		return TYPE;
	}

	private static void processElements(Map<String, ElementData> elements, class_5610 parent, float parentModelPivotX, float parentModelPivotY, float parentModelPivotZ) {
		for (Map.Entry<String, ElementData> entry : elements.entrySet()) {
			String name = entry.getKey();
			ElementData element = entry.getValue();

			TransformData transform = element.transform();

			float worldPivotX = (float) transform.pivot().field_1352;
			float worldPivotY = (float) transform.pivot().field_1351;
			float worldPivotZ = (float) transform.pivot().field_1350;

			// Y is measured downward from 24 in model space, so a world pivot Y of 28 gives -4 and
			// 24 gives 0.
			float modelPivotY = 24.0F - worldPivotY;

			// X and Y angles are negated and Z is kept before conversion, so a rotation of (90, 0,
			// 0) becomes rx = -π/2.
			float rx = (float) Math.toRadians(-transform.rotation().field_1352);
			float ry = (float) Math.toRadians(-transform.rotation().field_1351);
			float rz = (float) Math.toRadians(transform.rotation().field_1350);

			// Offsets are taken against the parent's model-space pivot, and the root pivot is (8,
			// 0, 8), so a top-level pivot of (8, 24, 8) lands at (0, 0, 0).
			float relX = worldPivotX - parentModelPivotX;
			float relY = modelPivotY - parentModelPivotY;
			float relZ = worldPivotZ - parentModelPivotZ;

			class_5606 builder = class_5606.method_32108();
			for (CuboidData cube : element.cubes().values()) {
				float cubeX = (float) (cube.origin().field_1352 - worldPivotX);
				// Cubes are placed relative to the pivot, with Y flipped so the box starts from
				// its top edge: origin (4, 20, 4), size (8, 4, 8) and pivot (8, 24, 8) give (-4,
				// 0, -4).
				float cubeY = (float) (worldPivotY - cube.origin().field_1351 - cube.size().field_1351);
				float cubeZ = (float) (cube.origin().field_1350 - worldPivotZ);

				builder.method_32101(cube.uv().x, cube.uv().y);
				if (cube.mirror()) builder.method_32096();
				builder.method_32098(cubeX, cubeY, cubeZ, (float) cube.size().field_1352, (float) cube.size().field_1351, (float) cube.size().field_1350, new class_5605(cube.inflate()));
				if (cube.mirror()) builder.method_32106(false);
			}

			boolean hasRotation = transform.rotation().field_1352 != 0 || transform.rotation().field_1351 != 0 || transform.rotation().field_1350 != 0;

			class_5610 child;
			if (hasRotation) {
				child = parent.method_32117(name, builder, class_5603.method_32091(relX, relY, relZ, rx, ry, rz));
			} else {
				child = parent.method_32117(name, builder, class_5603.method_32090(relX, relY, relZ));
			}

			// Children receive this pivot as world X and Z with model Y, which is the form relX,
			// relY and relZ subtract from.
			processElements(element.children(), child, worldPivotX, modelPivotY, worldPivotZ);
		}
	}

}
