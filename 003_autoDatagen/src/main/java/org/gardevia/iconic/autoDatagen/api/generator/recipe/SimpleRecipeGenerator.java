/*
 * Data provider base that has a subclass fill a recipe map and then serialises every entry in it.
 * method_10319 waits for the registry lookup future; run then clears the map, calls generate, and
 * writes each recipe, plus its advancement when present, through class_2405.method_53496. The two
 * resolvers built in the constructor supply the output paths. The returned future completes once
 * every write has finished, and anything added outside run is wiped by the clear at its start.
 */
package org.gardevia.iconic.autoDatagen.api.generator.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_161;
import net.minecraft.class_1860;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7924;
import net.minecraft.class_8779;

import org.jetbrains.annotations.Nullable;

public abstract class SimpleRecipeGenerator implements class_2405 {
    protected final CompletableFuture<class_7225.class_7874> lookupFuture;
    protected final class_7784.class_7489 recipesPathResolver;
    protected final class_7784.class_7489 advancementsPathResolver;
    public String method_10321() {
        return "Simple Recipes";
    }
    /**
     * Keyed by recipe id, so adding the same id twice keeps only the last RecipeData.
     */
    protected final Map<class_2960, RecipeData> recipes = new HashMap<>();
    public SimpleRecipeGenerator(class_7784 output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.lookupFuture = registryLookup;
        this.recipesPathResolver = output.method_60917(class_7924.field_52178);
        this.advancementsPathResolver = output.method_60917(class_7924.field_52177);
    }
    protected abstract void generate(class_7225.class_7874 registryLookup);
    public record RecipeData(class_1860<?> recipe, @Nullable class_8779 advancement) {}
    protected void add(class_2960 id, class_1860<?> recipe, @Nullable class_8779 advancement) {
        this.add(id, new RecipeData(recipe, advancement));
    }
    protected void add(class_2960 id, class_1860<?> recipe) {
        this.add(id, new RecipeData(recipe, null));
    }
    protected void add(class_2960 id, RecipeData data) {
        this.recipes.put(id, data);
    }
    /**
     * Declared final, so every pass waits for the lookup before run; subclasses customise through
     * generate or by overriding run.
     */
    public final CompletableFuture<?> method_10319(class_7403 writer) {
        return lookupFuture.thenCompose(registryLookup -> this.run(writer, registryLookup));
    }
    public CompletableFuture<?> run(class_7403 writer, class_7225.class_7874 registryLookup) {
        // Clearing first lets run be called again without carrying over entries from a previous
        // pass.
        this.recipes.clear();
        this.generate(registryLookup);
        List<CompletableFuture<?>> futures = new ArrayList<>();
        this.recipes.forEach((id, data) -> {
            class_1860<?> recipe = data.recipe;
            class_8779 advancement = data.advancement;
            // The recipe's path comes from its map id, while the advancement below is written
            // under its own comp_1919() id.
            futures.add(class_2405.method_53496(
                    writer,
                    registryLookup,
                    class_1860.field_47319,
                    recipe,
                    this.recipesPathResolver.method_44107(id)
            ));
            // Recipes added through the two-argument add carry a null advancement and produce only
            // the recipe write.
            if (advancement != null) {
                futures.add(class_2405.method_53496(
                        writer,
                        registryLookup,
                        class_161.field_47179,
                        advancement.comp_1920(),
                        this.advancementsPathResolver.method_44107(advancement.comp_1919())
                ));
            }
        });
        // allOf fails if any write fails; with an empty map it has no futures and completes
        // immediately.
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }
}
