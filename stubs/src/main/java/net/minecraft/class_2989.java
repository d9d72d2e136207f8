// Stand-in for Minecraft's ServerAdvancementLoader: loads data/<ns>/advancement/**.json on each data reload.
package net.minecraft;

import java.io.Reader;
import java.util.Map;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

public class class_2989 {
    private final class_7225.class_7874 field_48787;
    public Map<class_2960, class_8779> advancements = Map.of();

    public class_2989(class_7225.class_7874 registries) { field_48787 = registries; }

    public void reload(class_3300 manager) {
        // The registries given to the constructor are not used here, unlike Minecraft, which
        // parses with registry-aware ops built from them.
        class_6903<JsonElement> ops = new class_6903<>(JsonOps.INSTANCE);
        ImmutableMap.Builder<class_2960, class_8779> builder = ImmutableMap.builder();
        manager.method_14488("advancement", f -> f.method_12832().endsWith(".json")).forEach((file, res) -> {
            try (Reader reader = res.method_43039()) {
                method_20723(ops, builder, file.method_45134(path -> path.substring(12, path.length() - 5)), JsonParser.parseReader(reader));
            } catch (Exception e) {
                System.err.println("Couldn't load advancement " + file + ": " + e);
            }
        });
        advancements = builder.buildOrThrow();
    }

    private void method_20723(class_6903<JsonElement> ops, ImmutableMap.Builder<class_2960, class_8779> builder, class_2960 id, JsonElement json) {
        class_161 advancement = class_161.field_47179.parse(ops, json).getOrThrow();
        builder.put(id, new class_8779(id, advancement));
    }
}
