// Stand-in for DataFixerUpper's DataResult: a value, or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Holds either a value or a lazily built message, without DataFixerUpper's partial results and
 * lifecycles; getOrThrow on an error builds the message and throws IllegalStateException.
 */
public sealed interface DataResult<R> {
    static <R> DataResult<R> success(R result) { return new Success<>(result); }
    static <R> DataResult<R> error(Supplier<String> message) { return new Error<>(message); }

    Optional<R> result();
    Optional<Error<R>> error();
    R getOrThrow();
    <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function);

    default <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return flatMap(r -> success(function.apply(r)));
    }

    default boolean isSuccess() { return this instanceof Success; }
    default boolean isError() { return this instanceof Error; }

    record Success<R>(R value) implements DataResult<R> {
        public Optional<R> result() { return Optional.ofNullable(value); }
        public Optional<Error<R>> error() { return Optional.empty(); }
        public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) { return function.apply(value); }
        public R getOrThrow() { return value; }
    }

    record Error<R>(Supplier<String> messageSupplier) implements DataResult<R> {
        public String message() { return messageSupplier.get(); }
        public Optional<R> result() { return Optional.empty(); }
        public Optional<Error<R>> error() { return Optional.of(this); }
        public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) { return new Error<>(messageSupplier); }
        public R getOrThrow() { throw new IllegalStateException(message()); }
    }
}
