// Stand-in for Minecraft's NbtCompound: named numbers, strings and compounds.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public record class_2487(Map<String, Object> entries) {
    public static final Codec<class_2487> field_25128 = new Codec<>() {
        public <T> DataResult<Pair<class_2487, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).map(entries -> {
                class_2487 nbt = new class_2487();
                // Only nested maps, numbers and strings decode here; a list or any other value
                // makes getOrThrow throw, whereas Minecraft's compound codec also reads lists.
                entries.forEach(e -> nbt.entries.put(ops.getStringValue(e.getFirst()).getOrThrow(), decode(ops, e.getSecond()).<Object>map(Pair::getFirst).result()
                        .or(() -> ops.getNumberValue(e.getSecond()).result()).orElseGet(() -> ops.getStringValue(e.getSecond()).getOrThrow())));
                return Pair.of(nbt, ops.empty());
            });
        }

        public <T> DataResult<T> encode(class_2487 input, DynamicOps<T> ops, T prefix) {
            return DataResult.success(ops.createMap(input.entries.entrySet().stream().map(e -> Pair.of(ops.createString(e.getKey()),
                    e.getValue() instanceof class_2487 nbt ? encode(nbt, ops, prefix).getOrThrow() : e.getValue() instanceof Number n ? ops.createNumeric(n) : ops.createString((String) e.getValue())))));
        }
    };

    public class_2487() { this(new HashMap<>()); }

    public boolean method_10577(String key) { return entries.get(key) instanceof Number n && n.byteValue() != 0; }
}
