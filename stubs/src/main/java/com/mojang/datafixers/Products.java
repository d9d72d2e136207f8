// Stand-in for DataFixerUpper's Products: the field groups returned by RecordCodecBuilder.Instance.group.
package com.mojang.datafixers;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.mojang.serialization.codecs.RecordCodecBuilder.Instance;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Each group holds at most five field builders and folds them into one builder through nested ap2
 * calls that pair up values, so grouping stops at five fields here, where DataFixerUpper's
 * Products go up to sixteen.
 */
public final class Products {
    private Products() {}

    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<T1, R> function) { return instance.map(function, t1); }
    }

    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, BiFunction<T1, T2, R> function) {
            return instance.ap2(t1, t2, function);
        }
    }

    public record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function3<T1, T2, T3, R> function) {
            return instance.ap2(instance.ap2(t1, t2, Pair::of), t3, (a, c) -> function.apply(a.getFirst(), a.getSecond(), c));
        }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                                        RecordCodecBuilder<O, T4> t4) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function4<T1, T2, T3, T4, R> function) {
            return instance.ap2(instance.ap2(t1, t2, Pair::of), instance.ap2(t3, t4, Pair::of),
                    (a, b) -> function.apply(a.getFirst(), a.getSecond(), b.getFirst(), b.getSecond()));
        }
    }

    public record P5<O, T1, T2, T3, T4, T5>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                                            RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, R> function) {
            var first4 = instance.ap2(instance.ap2(t1, t2, Pair::of), instance.ap2(t3, t4, Pair::of), Pair::of);
            return instance.ap2(first4, t5, (a, e) -> function.apply(
                    a.getFirst().getFirst(), a.getFirst().getSecond(), a.getSecond().getFirst(), a.getSecond().getSecond(), e));
        }
    }
}
