/*
 * Joins several codecs into one codec for a shared supertype. Decoding tries each codec in the
 * order given and stops at the first success, keeping each failure's message so that a total
 * failure reports all of them. Encoding tries the codecs in the same order, casting each to the
 * supertype and treating either an error result or a ClassCastException as a form that does not
 * fit.
 */
package org.gardevia.iconic.util;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.List;

public class IconicCodecs {

    /**
     * One codec over several forms of a value. Decoding takes the first form that succeeds, encoding the first form
     * that fits the value.
     */
    @SafeVarargs
    public static <A> Codec<A> merge(Codec<? extends A>... codecs) {
        return new Codec<>() {
            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                // Failures are kept in codec order, so the final message reads "first; second;
                // ...".
                List<String> errors = new ArrayList<>();
                for (Codec<? extends A> codec : codecs) {
                    var result = codec.decode(ops, input);
                    if (result.isSuccess()) {
                        // Widens the decoded value to A; the remainder of the input passes through
                        // unchanged.
                        return result.map(pair -> pair.mapFirst(value -> (A) value));
                    }
                    result.error().ifPresent(error -> errors.add(error.message()));
                }
                // With no codecs given, the loop never runs and this error has nothing after the
                // colon.
                return DataResult.error(() -> "No form fits " + input + ": " + String.join("; ", errors));
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                for (Codec<? extends A> codec : codecs) {
                    try {
                        // The cast is unchecked, so a value of the wrong form is only caught when
                        // the inner codec itself uses it as its own type, which surfaces as the
                        // ClassCastException below.
                        var result = ((Codec<A>) codec).encode(input, ops, prefix);
                        if (result.isSuccess()) {
                            return result;
                        }
                    } catch (ClassCastException otherForm) {
                        // The value is not of this codec's form.
                    }
                }
                // Reached when no codec produced a successful result, including when none were
                // given.
                return DataResult.error(() -> "No form fits " + input);
            }
        };
    }

}
