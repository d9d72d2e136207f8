// Stand-in for DataFixerUpper's Codec: decodes a value of type A from any DynamicOps format and encodes it back.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.UnboundedMapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Unlike DataFixerUpper, the primitive and list encoders here ignore the prefix and return a fresh
 * value instead of merging into it. listOf stops at the first bad element and returns no partial
 * list. recursive ignores its name and calls the wrapper at once, while the codec is still being
 * constructed, passing a codec whose inner field is not yet set; the library defers that call
 * until the codec is first used.
 */
public interface Codec<A> {
    PrimitiveCodec<Integer> INT = number(Number::intValue);
    PrimitiveCodec<Float> FLOAT = number(Number::floatValue);
    PrimitiveCodec<Double> DOUBLE = number(Number::doubleValue);
    PrimitiveCodec<Boolean> BOOL = new PrimitiveCodec<>() {
        public <T> DataResult<Boolean> read(DynamicOps<T> ops, T input) { return ops.getBooleanValue(input); }
        public <T> T write(DynamicOps<T> ops, Boolean value) { return ops.createBoolean(value); }
    };
    PrimitiveCodec<String> STRING = new PrimitiveCodec<>() {
        public <T> DataResult<String> read(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }
        public <T> T write(DynamicOps<T> ops, String value) { return ops.createString(value); }
    };

    private static <N extends Number> PrimitiveCodec<N> number(Function<Number, N> convert) {
        return new PrimitiveCodec<>() {
            public <T> DataResult<N> read(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(convert); }
            public <T> T write(DynamicOps<T> ops, N value) { return ops.createNumeric(value); }
        };
    }

    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input).map(Pair::getFirst); }

    static <K, V> UnboundedMapCodec<K, V> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return new UnboundedMapCodec<>(keyCodec, elementCodec);
    }

    static <A> Codec<A> recursive(String name, Function<Codec<A>, Codec<A>> wrapped) {
        return new Codec<>() {
            private final Codec<A> inner = wrapped.apply(this);

            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return inner.decode(ops, input); }
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) { return inner.encode(input, ops, prefix); }
        };
    }

    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this, Optional.empty()); }

    default MapCodec<Optional<A>> optionalFieldOf(String name) { return xmap(Optional::of, Optional<A>::get).optionalFieldOf(name, Optional.empty()); }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.field(name, this, Optional.of(defaultValue));
    }

    default Codec<List<A>> listOf() {
        return new Codec<>() {
            public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(elements -> {
                    List<A> list = new ArrayList<>();
                    for (T element : elements.toList()) {
                        DataResult<A> a = Codec.this.parse(ops, element);
                        if (a.isError()) return DataResult.error(a.error().get()::message);
                        list.add(a.getOrThrow());
                    }
                    return DataResult.success(Pair.of(list, ops.empty()));
                });
            }

            public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops, T prefix) {
                List<T> list = new ArrayList<>();
                for (A a : input) {
                    DataResult<T> element = Codec.this.encode(a, ops, ops.empty());
                    if (element.isError()) return element;
                    list.add(element.getOrThrow());
                }
                return DataResult.success(ops.createList(list.stream()));
            }
        };
    }

    // The reverse functions of xmap, comapFlatMap and flatComapMap are only called when encoding.
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return mapped(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return mapped(to, s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> flatComapMap(Function<? super A, ? extends S> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return mapped(a -> DataResult.success(to.apply(a)), from);
    }

    private <S> Codec<S> mapped(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return new Codec<>() {
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
                return Codec.this.decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.of(s, p.getSecond())));
            }

            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return from.apply(input).flatMap(a -> Codec.this.encode(a, ops, prefix));
            }
        };
    }
}
