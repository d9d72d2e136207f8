// Stand-in for Minecraft's NbtCompound: named values (numbers, with booleans as bytes, strings, lists and compounds).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class class_2487 {
    public static final Codec<class_2487> field_25128 = new Codec<>() {
        public <T> DataResult<Pair<class_2487, T>> decode(DynamicOps<T> ops, T input) {
            return read(ops, input) instanceof class_2487 compound ? DataResult.success(Pair.of(compound, ops.empty())) : DataResult.error(() -> "Not a compound: " + input);
        }

        public <T> DataResult<T> encode(class_2487 input, DynamicOps<T> ops, T prefix) {
            return DataResult.success(write(ops, input));
        }
    };

    private final Map<String, Object> entries = new HashMap<>();

    public boolean method_10577(String key) {
        return entries.get(key) instanceof Number number && number.byteValue() != 0;
    }

    private static <T> Object read(DynamicOps<T> ops, T value) {
        var map = ops.getMapValues(value).result();
        if (map.isPresent()) {
            class_2487 compound = new class_2487();
            map.get().forEach(entry -> compound.entries.put(ops.getStringValue(entry.getFirst()).getOrThrow(), read(ops, entry.getSecond())));
            return compound;
        }
        var list = ops.getStream(value).result();
        if (list.isPresent()) return list.get().map(element -> read(ops, element)).toList();
        var bool = ops.getBooleanValue(value).result();
        if (bool.isPresent()) return (byte) (bool.get() ? 1 : 0);
        var number = ops.getNumberValue(value).result();
        return number.isPresent() ? number.get() : ops.getStringValue(value).getOrThrow();
    }

    private static <T> T write(DynamicOps<T> ops, Object value) {
        if (value instanceof class_2487 compound) return ops.createMap(compound.entries.entrySet().stream().map(entry -> Pair.of(ops.createString(entry.getKey()), write(ops, entry.getValue()))));
        if (value instanceof List<?> list) return ops.createList(list.stream().map(element -> write(ops, element)));
        return value instanceof Number number ? ops.createNumeric(number) : ops.createString((String) value);
    }

    @Override public boolean equals(Object o) { return o instanceof class_2487 compound && compound.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
}
