// Stand-in for DataFixerUpper's UnboundedMapCodec: a map stored as an object, keys going through the key codec.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Decoding joins every key and value error with "; " and then gives no map, where DataFixerUpper
 * keeps the good entries as a partial result; encoding stops at the first failing key or value and
 * ignores the prefix.
 */
public record UnboundedMapCodec<K, V>(Codec<K> keyCodec, Codec<V> elementCodec) implements Codec<Map<K, V>> {
    public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
        return ops.getMapValues(input).flatMap(entries -> {
            Map<K, V> map = new LinkedHashMap<>();
            List<String> errors = new ArrayList<>();
            entries.forEach(entry -> {
                DataResult<K> key = keyCodec.parse(ops, entry.getFirst());
                DataResult<V> value = elementCodec.parse(ops, entry.getSecond());
                key.error().ifPresent(e -> errors.add(e.message()));
                value.error().ifPresent(e -> errors.add(e.message()));
                if (key.isSuccess() && value.isSuccess()) map.put(key.getOrThrow(), value.getOrThrow());
            });
            return errors.isEmpty() ? DataResult.success(Pair.of(map, ops.empty())) : DataResult.error(() -> String.join("; ", errors));
        });
    }

    public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
        List<Pair<T, T>> entries = new ArrayList<>();
        for (Map.Entry<K, V> entry : input.entrySet()) {
            DataResult<T> key = keyCodec.encode(entry.getKey(), ops, ops.empty());
            DataResult<T> value = elementCodec.encode(entry.getValue(), ops, ops.empty());
            if (key.isError()) return key;
            if (value.isError()) return value;
            entries.add(Pair.of(key.getOrThrow(), value.getOrThrow()));
        }
        return DataResult.success(ops.createMap(entries.stream()));
    }
}
