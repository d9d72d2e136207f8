// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a Codec for a record from its fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Decoding copies the object's string-keyed entries into an ordered map and runs the grouped field
 * builders over it, first field first. Encoding writes each getter's value into a new ordered map
 * that becomes the output object. Unlike DataFixerUpper, decoding stops at the first failing field
 * instead of gathering every field's errors, and encoding ignores the prefix instead of merging
 * fields into it.
 */
public abstract class RecordCodecBuilder<O, F> {
    private RecordCodecBuilder() {}

    abstract <T> DataResult<F> decode(DynamicOps<T> ops, Map<String, T> input);
    abstract <T> DataResult<Map<String, T>> encode(O value, DynamicOps<T> ops, Map<String, T> out);

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>() {
            <T> DataResult<F> decode(DynamicOps<T> ops, Map<String, T> input) { return codec.decode(ops, input); }

            <T> DataResult<Map<String, T>> encode(O value, DynamicOps<T> ops, Map<String, T> out) {
                return codec.encode(getter.apply(value), ops, out);
            }
        };
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> fields = builder.apply(new Instance<>());
        return new Codec<>() {
            public <T> DataResult<Pair<O, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getMapValues(input).flatMap(entries -> {
                    Map<String, T> map = new LinkedHashMap<>();
                    entries.forEach(e -> ops.getStringValue(e.getFirst()).result().ifPresent(key -> map.put(key, e.getSecond())));
                    return fields.decode(ops, map).map(o -> Pair.of(o, ops.empty()));
                });
            }

            public <T> DataResult<T> encode(O input, DynamicOps<T> ops, T prefix) {
                return fields.encode(input, ops, new LinkedHashMap<>()).map(map -> ops.createMap(
                        map.entrySet().stream().map(e -> Pair.of(ops.createString(e.getKey()), e.getValue()))));
            }
        };
    }

    public static final class Instance<O> {
        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new Products.P1<>(t1); }

        public <T1, T2> Products.P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
            return new Products.P2<>(t1, t2);
        }

        public <T1, T2, T3> Products.P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        public <T1, T2, T3, T4> Products.P4<O, T1, T2, T3, T4> group(
                RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
            return new Products.P4<>(t1, t2, t3, t4);
        }

        public <T1, T2, T3, T4, T5> Products.P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2,
                RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
            return new Products.P5<>(t1, t2, t3, t4, t5);
        }

        public <A, R> RecordCodecBuilder<O, R> map(Function<A, R> function, RecordCodecBuilder<O, A> a) {
            return new RecordCodecBuilder<>() {
                <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) { return a.decode(ops, input).map(function); }

                <T> DataResult<Map<String, T>> encode(O value, DynamicOps<T> ops, Map<String, T> out) { return a.encode(value, ops, out); }
            };
        }

        public <A, B, R> RecordCodecBuilder<O, R> ap2(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, BiFunction<A, B, R> function) {
            return new RecordCodecBuilder<>() {
                <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                    return a.decode(ops, input).flatMap(x -> b.decode(ops, input).map(y -> function.apply(x, y)));
                }

                <T> DataResult<Map<String, T>> encode(O value, DynamicOps<T> ops, Map<String, T> out) {
                    return a.encode(value, ops, out).flatMap(m -> b.encode(value, ops, m));
                }
            };
        }
    }
}
