// Stand-in for DataFixerUpper's Either: holds either a left or a right value.
package com.mojang.datafixers.util;

import java.util.Optional;

public record Either<L, R>(Optional<L> left, Optional<R> right) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(Optional.ofNullable(value), Optional.empty()); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(Optional.empty(), Optional.ofNullable(value)); }
}
