// Stand-in for Minecraft's TagGroupLoader: reads the tag files of one registry from every pack in order and builds its tags.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_3503<T> {
    private static final Logger LOGGER = LoggerFactory.getLogger("TagGroupLoader");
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
                    LOGGER.error("Couldn't read tag list {} from {} in data pack {}", id, fileId, resource.method_14480(), e);
                }
            }
        }
        return tags;
    }

    /** Builds every tag whose entries all resolve, tags it references first; the others are logged and left out. */
    public Map<class_2960, Collection<T>> method_18242(Map<class_2960, List<class_5145>> tags) {
        Map<class_2960, Collection<T>> built = new HashMap<>();
        class_3497.class_7474<T> getter = new class_3497.class_7474<>() {
            @Override public T method_43948(class_2960 id) { return field_15609.apply(id).orElse(null); }
            @Override public Collection<T> method_43949(class_2960 id) { return built.get(id); }
        };
        for (boolean progress = true; progress; ) {
            progress = false;
            for (Map.Entry<class_2960, List<class_5145>> tag : tags.entrySet()) {
                Collection<T> values = new LinkedHashSet<>();
                if (!built.containsKey(tag.getKey()) && tag.getValue().stream().allMatch(entry -> entry.entry().method_26790(getter, values::add))) {
                    built.put(tag.getKey(), values);
                    progress = true;
                }
            }
        }
        tags.keySet().stream().filter(id -> !built.containsKey(id)).forEach(id -> LOGGER.error("Couldn't load tag {}: missing or circular references", id));
        return built;
    }

    public record class_5145(class_3497 entry, String source) { }
}
