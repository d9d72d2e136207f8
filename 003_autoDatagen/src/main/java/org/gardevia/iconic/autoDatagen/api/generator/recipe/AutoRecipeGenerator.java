/*
 * Builds a recipe for each entry returned by getEntries for class_7924.field_41197 and stores the
 * results in SimpleRecipeGenerator. generate creates a FakeRecipeExporter and has each entry's
 * builder write into it through method_17972. It then copies the captured id-to-RecipeData pairs
 * into the parent with add, and run writes them out later. RecipeProviders picks the provider by
 * class; for class_1747 entries, it uses the class of method_7711() rather than the item's own
 * class.
 */
package org.gardevia.iconic.autoDatagen.api.generator.recipe;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_161;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_2446;
import net.minecraft.class_2510;
import net.minecraft.class_2960;
import net.minecraft.class_5797;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8779;
import net.minecraft.class_8790;

import org.jetbrains.annotations.Nullable;
import org.gardevia.iconic.autoDatagen.api.generator.AutoGenerator;

public class AutoRecipeGenerator extends SimpleRecipeGenerator implements AutoGenerator {
    protected final FabricDataOutput output;
    static {
        // Registered once when the class loads, so the class_2510 provider exists before any
        // generate call; it ignores the id argument and uses class_1802.field_8118 both as the
        // ingredient and in the "has_oak_planks" criterion.
        RecipeProviders.register(class_2510.class, (item, id) -> class_2446.method_32808(item,
                class_1856.method_8091(class_1802.field_8118)).method_33530("has_oak_planks", class_2446.method_10426(class_1802.field_8118)));
    }
    public AutoRecipeGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(output, registryLookup);
        this.output = output;
    }
    public FabricDataOutput getOutput() {
        return output;
    }
    protected void generate(class_7225.class_7874 lookup) {
        FakeRecipeExporter exporter = new FakeRecipeExporter();
        getEntries(lookup, class_7924.field_41197).forEach(entry -> generateRecipe(exporter, entry));
        exporter.getRecipes().forEach(this::add);
    }
    public void generateRecipe(FakeRecipeExporter exporter, class_6880<class_1792> entry) {
        class_1792 item = entry.comp_349();
        // The id comes from method_40230(); an entry without one throws NoSuchElementException and
        // stops the whole generate pass.
        class_2960 id = entry.method_40230().orElseThrow().method_29177();
        // Example: a class_1747 whose method_7711() is a class_2510, or a subclass of it, is
        // looked up by that class and matches the provider registered above; any other item is
        // looked up by its own class.
        RecipeProviders.RecipeProvider provider = RecipeProviders.findProvider(item instanceof class_1747 blockItem ? blockItem.method_7711().getClass() : item.getClass());
        // No registered class is assignable from the looked-up class, so this entry gets no
        // recipe.
        if (provider == null) return;
        class_5797 recipe = provider.provide(item, id);
        recipe.method_17972(exporter, id);
    }
    /**
     * Captures what recipe builders emit in a map instead of writing files; because the map is
     * keyed by recipeId, a later emission under the same id replaces the earlier one.
     */
    public static class FakeRecipeExporter implements class_8790 {
        protected final Map<class_2960, RecipeData> recipes = new HashMap<>();
        @Override
        public void method_53819(class_2960 recipeId, class_1860<?> recipe, @Nullable class_8779 advancement) {
            recipes.put(recipeId, new RecipeData(recipe, advancement));
        }
        @Override
        public class_161.class_162 method_53818() {
            // Advancements are parented to the recipe root advancement
            return class_161.class_162.method_51698().method_708(class_5797.field_39377);
        }
        public Map<class_2960, RecipeData> getRecipes() {
            return recipes;
        }
    }
}
