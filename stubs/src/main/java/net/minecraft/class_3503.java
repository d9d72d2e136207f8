// Stand-in for Minecraft's TagGroupLoader: reads a registry's tag files, pack by pack, and builds its tags.
package net.minecraft;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

public class class_3503<T> {
    private final Function<class_2960, Optional<? extends T>> field_15609;
    private final String dataType;

    public class_3503(Function<class_2960, Optional<? extends T>> registryGetter, String dataType) {
        this.field_15609 = registryGetter;
        this.dataType = dataType;
    }

    public Map<class_2960, List<class_5145>> method_33174(class_3300 resourceManager) {
        Map<class_2960, List<class_5145>> tags = new LinkedHashMap<>();
        for (Map.Entry<class_2960, List<class_3298>> file : resourceManager.method_41265(dataType, path -> path.method_12832().endsWith(".json")).entrySet()) {
            class_2960 fileId = file.getKey();
            class_2960 id = fileId.method_45134(path -> path.substring(dataType.length() + 1, path.length() - 5));
            for (class_3298 resource : file.getValue()) {
                try (Reader reader = resource.method_43039()) {
                    JsonElement json = JsonParser.parseReader(reader);
                    List<class_5145> list = tags.computeIfAbsent(id, key -> new ArrayList<>());
                    class_7475 tagFile = class_7475.field_39269.parse(JsonOps.INSTANCE, json).getOrThrow();
                    if (tagFile.comp_812()) list.clear();
                    tagFile.comp_811().forEach(entry -> list.add(new class_5145(entry, resource.method_14480())));
                } catch (Exception e) {
                    System.err.println("Couldn't read tag file " + fileId + ": " + e);
                }
            }
        }
        return tags;
    }

    public Map<class_2960, Collection<T>> method_18242(Map<class_2960, List<class_5145>> tags) {
        Map<class_2960, Collection<T>> built = new HashMap<>();
        class_3497.class_7474<T> getter = new class_3497.class_7474<>() {
            public T method_43948(class_2960 id) { return field_15609.apply(id).orElse(null); }
            public Collection<T> method_43949(class_2960 id) { return built.get(id); }
        };
        for (int size = -1; size < built.size(); ) {
            size = built.size();
            tags.forEach((id, entries) -> {
                Collection<T> values = new LinkedHashSet<>();
                // Tags that never resolve, through a missing id or a loop, are dropped silently
                // here; Minecraft logs their missing references.
                if (!built.containsKey(id) && entries.stream().allMatch(entry -> entry.entry().method_26790(getter, values::add))) built.put(id, values);
            });
        }
        return built;
    }

    public record class_5145(class_3497 entry, String source) { }
}
