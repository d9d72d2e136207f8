// Stand-in for DataFixerUpper's MapCodec: a codec for entries of a map (object) rather than a whole value.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

/**
 * Handles one named entry of the string-keyed map that RecordCodecBuilder builds; a missing key
 * gives the default or an error, and a value equal to the default is not written.
 */
public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);
    public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out);

    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }
    public final Codec<A> codec() { return RecordCodecBuilder.create(i -> i.group(forGetter(a -> a)).apply(i, a -> a)); }

    static <A> MapCodec<A> field(String name, Codec<A> codec, Optional<A> defaultValue) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                if (value != null) return codec.parse(ops, value);
                return defaultValue.isPresent() ? DataResult.success(defaultValue.get()) : DataResult.error(() -> "No key " + name);
            }

            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out) {
                if (defaultValue.isPresent() && Objects.equals(defaultValue.get(), input)) return DataResult.success(out);
                return codec.encode(input, ops, ops.empty()).map(value -> {
                    out.put(name, value);
                    return out;
                });
            }
        };
    }
}
