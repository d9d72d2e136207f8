/*
 * Static registry of recipe callbacks keyed by class and kept in insertion order. findProvider
 * returns the callback of the first registered class that is the same as, or a supertype of, the
 * queried class, or null when none is.
 */
package org.gardevia.iconic.autoDatagen.api.generator.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_5797;

import org.jetbrains.annotations.Nullable;

public class RecipeProviders {
    public static final RecipeProviders INSTANCE = new RecipeProviders();
    public static void register(Class<? extends class_1935> clazz, RecipeProvider provider) {
        // putLast moves an existing key to the end; since findProvider scans from the front,
        // earlier registrations win, unlike ItemModelSupplier, and a supertype registered first
        // shadows subtypes added later.
        INSTANCE.providers.putLast(clazz, provider);
    }
    public static @Nullable RecipeProvider findProvider(Class<? extends class_1935> clazz) {
        for (var entry : INSTANCE.providers.entrySet())
            if (entry.getKey().isAssignableFrom(clazz)) return entry.getValue();
        return null;
    }
    protected final LinkedHashMap<Class<? extends class_1935>, RecipeProvider> providers = new LinkedHashMap<>();
    @FunctionalInterface
    public interface RecipeProvider {
        class_5797 provide(class_1935 item, class_2960 id);
    }
}
