// Stand-in for Minecraft's RecipeExporter: takes each recipe with the advancement that unlocks it.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_8790 {
    void method_53819(class_2960 recipeId, class_1860<?> recipe, @Nullable class_8779 advancement);

    class_161.class_162 method_53818();
}
