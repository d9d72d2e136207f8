// Stand-in for Minecraft's LootTable: a block loot table of one pool, kept in its JSON form.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

public record class_52(String json) {
    public static final Codec<class_52> field_50021 = new Codec<>() {
        // Always fails, where the game's codec reads loot tables.
        public <T> DataResult<Pair<class_52, T>> decode(DynamicOps<T> ops, T input) { return DataResult.error(() -> "Not read"); }
        public <T> DataResult<T> encode(class_52 table, DynamicOps<T> ops, T prefix) { return DataResult.success(JsonOps.INSTANCE.convertTo(ops, JsonParser.parseString(table.json))); }
    };

    public record class_53(class_2248 block, String condition, String function) {
        public class_52 method_338() {
            return new class_52("""
                    {"type": "minecraft:block", "pools": [{"rolls": 1, "conditions": [%s],
                    "entries": [{"type": "minecraft:item", "name": "%s", "functions": [%s]}]}]}"""
                    .formatted(condition, class_7923.field_41178.method_10221(block.method_8389()), function));
        }
    }
}
