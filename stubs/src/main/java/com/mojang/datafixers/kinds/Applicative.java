// Stand-in for DataFixerUpper's Applicative, cut down to the two operations Products needs.
package com.mojang.datafixers.kinds;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface Applicative<F extends K1> {
    <A, R> App<F, R> map(Function<A, R> function, App<F, A> a);
    <A, B, R> App<F, R> ap2(App<F, A> a, App<F, B> b, BiFunction<A, B, R> function);
}
