// Stand-in for DataFixerUpper's Either: holds either a left or a right value.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Function;

public abstract class Either<L, R> {
    private Either() {}

    public abstract <C> C map(Function<? super L, ? extends C> left, Function<? super R, ? extends C> right);
    public Optional<L> left() { return map(Optional::ofNullable, r -> Optional.empty()); }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>() {
            public <C> C map(Function<? super L, ? extends C> left, Function<? super R, ? extends C> right) {
                return left.apply(value);
            }
        };
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>() {
            public <C> C map(Function<? super L, ? extends C> left, Function<? super R, ? extends C> right) {
                return right.apply(value);
            }
        };
    }
}
