package org.gardevia.iconic.construct.api.type;

import java.util.Map;

import net.minecraft.class_2700;

/**
 * The string rows of a block pattern and what each key character matches.
 */
public record RawBlockPattern(StringPattern pattern, Map<Character, Blockish> keys) {

    public class_2700 toBlockPattern() {
        return pattern.generateBlockPattern(keys);
    }

}
