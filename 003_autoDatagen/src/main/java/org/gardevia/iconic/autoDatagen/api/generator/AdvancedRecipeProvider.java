/*
 * Runs a subclass's recipe generation through a local exporter and writes each exported recipe,
 * and any advancement that comes with it, as a separate file. The constructor builds two path
 * resolvers from the output, one for recipes and one for advancements. method_56888 hands the
 * exporter to the abstract generate, collects one write future per file and returns a future that
 * completes when every write has. The inherited method_10419 is overridden to do nothing.
 */
package org.gardevia.iconic.autoDatagen.api.generator;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_161;
import net.minecraft.class_1860;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_5797;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7924;
import net.minecraft.class_8779;
import net.minecraft.class_8790;

import org.jetbrains.annotations.Nullable;

public abstract class AdvancedRecipeProvider extends class_2446 {

	protected final class_7784.class_7489 recipesPathResolver;
	protected final class_7784.class_7489 advancementsPathResolver;

	public AdvancedRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(output, registryLookup);
		this.recipesPathResolver = output.method_60917(class_7924.field_52178);
		this.advancementsPathResolver = output.method_60917(class_7924.field_52177);
	}

	@Override
	public CompletableFuture<?> method_56888(class_7403 writer, class_7225.class_7874 registryLookup) {
		// Ids seen so far in this run; exporting a second recipe with the same id throws instead
		// of overwriting the first file.
		Set<class_2960> recipes = Sets.newHashSet();
		List<CompletableFuture<?>> result = new ArrayList<>();

		class_8790 exporter = new class_8790() {

			@Override
			public void method_53819(class_2960 id, class_1860<?> recipe, @Nullable class_8779 advancement) {
				if (!recipes.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
				result.add(class_2405.method_53496(writer, registryLookup, class_1860.field_47319, recipe, recipesPathResolver.method_44107(id)));
				// The advancement is written under its own id, which need not equal the recipe id;
				// a null advancement adds no second file.
				if (advancement != null) result.add(class_2405.method_53496(writer, registryLookup, class_161.field_47179, advancement.comp_1920(), advancementsPathResolver.method_44107(advancement.comp_1919())));
			}

			@Override
			public class_161.class_162 method_53818() {
				class_8779 entry = new class_8779(class_5797.field_39377, null);
				return class_161.class_162.method_51698().method_701(entry);
			}
		};
		this.generate(exporter, registryLookup);

		// The exporter only starts writes, so callers must wait on this combined future; with no
		// recipes exported, allOf returns an already completed future.
		return CompletableFuture.allOf(result.toArray(CompletableFuture[]::new));
	}

	@Override
	public void method_10419(class_8790 exporter) {}

	public abstract void generate(class_8790 exporter, class_7225.class_7874 lookup);
}
