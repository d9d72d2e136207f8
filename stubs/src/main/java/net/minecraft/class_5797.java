// Stand-in for Minecraft's CraftingRecipeJsonBuilder: exports a recipe with the advancement that unlocks it.
package net.minecraft;

public interface class_5797 {
    class_2960 field_39377 = class_2960.method_60654("recipes/root");

    class_5797 method_33530(String name, class_175<?> criterion);

    void method_17972(class_8790 exporter, class_2960 recipeId);
}
