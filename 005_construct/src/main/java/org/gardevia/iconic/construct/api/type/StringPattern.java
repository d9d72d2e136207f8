/*
 * A block-pattern layout written as strings, either one string or a list of strings. Each form
 * becomes a block pattern by binding every key character to its Blockish predicate. Both record
 * types go through generateSimple. Besides building the pattern, it also records the string
 * pattern and the key map on the builder through the IconicBlockPatternBuilder interface.
 */
package org.gardevia.iconic.construct.api.type;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2694;
import net.minecraft.class_2697;
import net.minecraft.class_2700;

import org.gardevia.iconic.construct.api.blockPattern.IconicBlockPatternBuilder;
import org.gardevia.iconic.util.IconicCodecs;

public interface StringPattern {

    Codec<StringPattern> CODEC = IconicCodecs.merge(
            Pattern1D.CODEC,
            Pattern2D.CODEC
    );

    /**
     * A single empty row.
     */
    StringPattern EMPTY = new Pattern1D("");

    class_2700 generateBlockPattern(Map<Character, Blockish> keys);

    default class_2700 generateSimple(Map<Character, Blockish> keys, String... pattern) {
        class_2697 builder = class_2697.method_11701();
        // Each string in the varargs becomes one row of the pattern.
        builder = builder.method_11702(pattern);

        // Each map entry binds its character to the predicate of its Blockish.
        for (Character key : keys.keySet()) {
            Blockish blockish = keys.get(key);
            builder.method_11700(key, class_2694.method_11678(blockish.match()));
        }

        ((IconicBlockPatternBuilder) builder).addStringPattern(this);
        ((IconicBlockPatternBuilder) builder).addKeys(keys);

        return builder.method_11704();
    }

    record Pattern1D(String pattern) implements StringPattern {

        /**
         * Encoded as a plain JSON string.
         */
        public static final Codec<Pattern1D> CODEC = Codec.STRING
                .xmap(Pattern1D::new, Pattern1D::pattern);

        @Override
        public class_2700 generateBlockPattern(Map<Character, Blockish> keys) {
            // The single string is passed as the only row.
            return generateSimple(keys, pattern);
        }
    }

    record Pattern2D(String[] pattern) implements StringPattern {

        /**
         * Decoding takes a JSON list to an array and then wraps it, and encoding reverses both
         * steps; for example ["ab","cd"] becomes a Pattern2D with two rows.
         */
        public static final Codec<Pattern2D> CODEC = Codec.STRING
                .listOf()
                .xmap(Pattern2D::toArray, Pattern2D::toList)
                .xmap(Pattern2D::new, Pattern2D::pattern);

        @Override
        public class_2700 generateBlockPattern(Map<Character, Blockish> keys) {
            // The array is passed on directly as the rows.
            return generateSimple(keys, pattern);
        }

        static String[] toArray(List<String> list) {
            return list.toArray(String[]::new);
        }

        static List<String> toList(String[] array) {
            return Arrays.stream(array).toList();
        }
    }

}
