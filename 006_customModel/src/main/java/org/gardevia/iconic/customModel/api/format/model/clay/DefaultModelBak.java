/*
 * Decodes a model file into a class_5607 through its own nested records. These shadow the
 * package's ElementData, CuboidData and TransformData of the same names, so edits to those
 * top-level records do not reach this class. CODEC decodes a ModelFile and maps the decoded value
 * through buildTexturedModelData. processElements then walks the element tree depth-first as
 * ClayFormat does, but it starts from pivot (0, 0, 0), applies no 24 offset to Y, and negates X
 * instead of keeping it.
 */
package org.gardevia.iconic.customModel.api.format.model.clay;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;

import net.minecraft.class_243;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

import org.gardevia.iconic.customModel.api.format.LoadableFormat;
import org.gardevia.iconic.customModel.api.format.model.ModelFormat;
import org.gardevia.iconic.customModel.util.Vec2i;

public class DefaultModelBak implements ModelFormat {

	public static final Codec<class_5607> CODEC = new Codec<>() {
		@Override
		public <T> DataResult<Pair<class_5607, T>> decode(DynamicOps<T> ops, T input) {
			// mapFirst converts only the decoded value and leaves the remaining input in the pair
			// as it is; a failed ModelFile decode passes its error through without calling
			// buildTexturedModelData.
			return ModelFile.CODEC.decode(ops, input).map(pair -> pair.mapFirst(DefaultModelBak::buildTexturedModelData));
		}

		@Override
		public <T> DataResult<T> encode(class_5607 input, DynamicOps<T> ops, T prefix) {
			// Encoding always fails with an error result rather than throwing, so callers see a
			// DataResult error.
			return DataResult.error(() -> "Encoding TexturedModelData to JSON is not supported");
		}
	};

	public static final Type TYPE = () -> CODEC;

	@Override
	public LoadableFormat.Type<class_5607> getType() {
		return TYPE;
	}

	private static class_5607 buildTexturedModelData(ModelFile modelFile) {
		class_5609 modelData = new class_5609();
		class_5610 root = modelData.method_32111();

		processElements(modelFile.elements, root, 0, 0, 0);

		return class_5607.method_32110(modelData, modelFile.textureWidth, modelFile.textureHeight);
	}

	private static void processElements(Map<String, ElementData> elements, class_5610 parent, float parentPivotX, float parentPivotY, float parentPivotZ) {
        for (Map.Entry<String, ElementData> entry : elements.entrySet()) {
            String name = entry.getKey();
            ElementData element = entry.getValue();

			TransformData transform = element.transform;
            float pivotX = (float) transform.pivot.field_1352;
            float pivotY = (float) transform.pivot.field_1351;
            float pivotZ = (float) transform.pivot.field_1350;

			// Angles follow the same sign rule as ClayFormat: X and Y are negated and Z is kept.
			float rx = (float) Math.toRadians(-transform.rotation.field_1352);
			float ry = (float) Math.toRadians(-transform.rotation.field_1351);
			float rz = (float) Math.toRadians(transform.rotation.field_1350);

            // Offsets flip X and Y against the parent: a top-level pivot (4, 10, 2) gives (-4,
            // -10, 2), and a child at (4, 14, 2) under it gives (0, -4, 0) because the parent
            // passes (-4, 10, 2).
            float relX = -pivotX - parentPivotX;
            float relY = -pivotY + parentPivotY;
            float relZ =  pivotZ - parentPivotZ;

			class_5606 builder = class_5606.method_32108();
			for (CuboidData cube : element.cubes.values()) {
				// Each cube is placed from its far X edge so the box keeps its extent under the X
				// flip: pivot (4, 10, 0), origin (0, 8, 0) and size (8, 4, 8) give (-4, -2, 0).
				float cubeX = (float) (pivotX - (cube.origin.field_1352 + cube.size.field_1352));
				float cubeY = (float) (-cube.origin.field_1351 - cube.size.field_1351 + pivotY);
				float cubeZ = (float) (cube.origin.field_1350 - pivotZ);

				builder.method_32101(cube.uv.x, cube.uv.y);
				if (cube.mirror) builder.method_32096();
				builder.method_32098(cubeX, cubeY, cubeZ, (float) cube.size.field_1352, (float) cube.size.field_1351, (float) cube.size.field_1350, new class_5605(cube.inflate));
				if (cube.mirror) builder.method_32106(false);
			}

			boolean hasRotation = transform.rotation.field_1352 != 0 || transform.rotation.field_1351 != 0 || transform.rotation.field_1350 != 0;

			class_5610 child;
			if (hasRotation) {
				child = parent.method_32117(name, builder, class_5603.method_32091(relX, relY, relZ, rx, ry, rz));
			} else {
				child = parent.method_32117(name, builder, class_5603.method_32090(relX, relY, relZ));
			}

            // The negated X passed here is what relX subtracts, so a child sharing its parent's X
            // pivot gets relX 0.
            processElements(element.children, child, -pivotX, pivotY, pivotZ);
        }
    }

	/**
	 * Flattens the texture object into width and height, and the getter rebuilds a TextureDim so
	 * the record codec still has a value to encode from.
	 */
	private record ModelFile(
			String format,
			int textureWidth,
			int textureHeight,
			Map<String, ElementData> elements
	) {

		private record TextureDim(int width, int height) {
			static final Codec<TextureDim> CODEC = RecordCodecBuilder.create(instance -> instance.group(
					Codec.INT.fieldOf("width").forGetter(TextureDim::width),
					Codec.INT.fieldOf("height").forGetter(TextureDim::height)
			).apply(instance, TextureDim::new));
		}

		static final Codec<ModelFile> CODEC = RecordCodecBuilder.create(instance -> instance.group(
				Codec.STRING.fieldOf("format").forGetter(model -> model.format),
                TextureDim.CODEC.fieldOf("texture").forGetter(model -> new TextureDim(model.textureWidth, model.textureHeight)),
                Codec.unboundedMap(Codec.STRING, ElementData.CODEC).fieldOf("elements").forGetter(model -> model.elements)
		).apply(instance, (format, texture, elements) -> new ModelFile(format, texture.width, texture.height, elements)));
    }

	private record ElementData(
			Map<String, CuboidData> cubes,
			TransformData transform,
			Map<String, ElementData> children
	) {

		/**
		 * Codec.recursive lets the "elements" field reuse this codec for children; missing cubes
		 * or elements decode as empty maps, which ends the recursion.
		 */
		static final Codec<ElementData> CODEC = Codec.recursive("ElementData", self -> RecordCodecBuilder.create(instance -> instance.group(
				Codec.unboundedMap(Codec.STRING, CuboidData.CODEC).optionalFieldOf("cubes", Map.of()).forGetter(ElementData::cubes),
				TransformData.CODEC.optionalFieldOf("transform", TransformData.DEFAULT).forGetter(ElementData::transform),
				Codec.unboundedMap(Codec.STRING, self).optionalFieldOf("elements", Map.of()).forGetter(ElementData::children)
		).apply(instance, ElementData::new)));

	}

	private record CuboidData(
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

	private record TransformData(class_243 pivot, class_243 rotation) {

		/**
		 * Matches what the codec yields when both pivot and rotation are omitted, so an element
		 * with no transform decodes the same as one with an empty transform.
		 */
		static final TransformData DEFAULT = new TransformData(class_243.field_1353, class_243.field_1353);

		static final Codec<TransformData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
				class_243.field_38277.optionalFieldOf("pivot", class_243.field_1353).forGetter(TransformData::pivot),
				class_243.field_38277.optionalFieldOf("rotation", class_243.field_1353).forGetter(TransformData::rotation)
		).apply(instance, TransformData::new));

	}

}
