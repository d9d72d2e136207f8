// Stand-in for Minecraft's RecipeProvider: the data provider of recipes, and the recipe builders it offers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonParser;

public abstract class class_2446 implements class_2405 {
    private final CompletableFuture<class_7225.class_7874> registryLookupFuture;

    public class_2446(class_7784 output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.registryLookupFuture = registryLookupFuture;
    }

    @Override
    public final CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookupFuture.thenCompose(lookup -> method_56888(writer, lookup));
    }

    protected abstract CompletableFuture<?> method_56888(class_7403 writer, class_7225.class_7874 registryLookup);

    public abstract void method_10419(class_8790 exporter);

    @Override public String method_10321() { return "Recipes"; }

    public static class_5797 method_32808(class_1935 output, class_1856 input) {
        String json = """
                {"type": "minecraft:crafting_shaped", "pattern": ["#  ", "## ", "###"], "key": {"#": %s}, "result": {"id": "%s", "count": 4}}"""
                .formatted(input.json(), class_7923.field_41178.method_10221(output.method_8389()));
        Map<String, class_175<?>> criteria = new LinkedHashMap<>();
        return new class_5797() {
            public class_5797 method_33530(String name, class_175<?> criterion) {
                criteria.put(name, criterion);
                return this;
            }

            public void method_17972(class_8790 exporter, class_2960 recipeId) {
                if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + recipeId);
                Map<String, class_175<?>> all = new LinkedHashMap<>(Map.of("has_the_recipe", new class_175<>(class_2960.method_60654("recipe_unlocked"))));
                all.putAll(criteria);
                class_161.class_162 advancement = exporter.method_53818().method_34884(new class_8782(List.of(List.copyOf(all.keySet()))));
                all.forEach(advancement::method_705);
                exporter.method_53819(recipeId, () -> JsonParser.parseString(json), advancement.method_694(recipeId.method_45134(path -> "recipes/building_blocks/" + path)));
            }
        };
    }

    public static class_175<?> method_10426(class_1935 item) {
        // The item is ignored in this stub, whereas Minecraft's criterion requires that item in
        // the inventory.
        return new class_175<>(class_2960.method_60654("inventory_changed"));
    }
}
