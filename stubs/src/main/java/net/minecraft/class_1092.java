// Stand-in for Minecraft's BakedModelManager: baked models by id, else the missing model, and the model files of the last reload.
package net.minecraft;

import java.io.BufferedReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;

public class class_1092 {
    public final Map<class_1091, class_1087> models = new HashMap<>();
    public final Map<class_2960, JsonObject> unbakedModels = new HashMap<>();
    private final class_1087 missing = () -> new class_809(Map.of());

    public class_1087 method_4742(class_1091 id) {
        return models.getOrDefault(id, missing);
    }

    public class_1087 method_4744() { return missing; }

    /**
     * Only reads model JSON into unbakedModels and bakes nothing, unlike Minecraft's reload, so
     * models keeps whatever was put there by hand.
     */
    public void reload(class_3300 manager) {
        unbakedModels.clear();
        manager.method_14488("models", id -> id.method_12832().endsWith(".json")).entrySet().stream()
                .map(class_1092::method_45898).filter(Objects::nonNull)
                .forEach(model -> unbakedModels.put(model.getFirst(), model.getSecond()));
    }

    private static Pair<class_2960, JsonObject> method_45898(Map.Entry<class_2960, class_3298> entry) {
        try (BufferedReader reader = entry.getValue().method_43039()) {
            return Pair.of(entry.getKey(), JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            System.err.println("Failed to load model " + entry.getKey() + ": " + e);
            return null;
        }
    }
}
