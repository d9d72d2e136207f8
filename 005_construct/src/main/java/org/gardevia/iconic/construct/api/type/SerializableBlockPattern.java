package org.gardevia.iconic.construct.api.type;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_2694;
import net.minecraft.class_2700;

/**
 * A block pattern that keeps the string pattern and keys it was built from, so it can be written back as them.
 */
public class SerializableBlockPattern extends class_2700 {

    private final StringPattern pattern;
    private final Map<Character, Blockish> keys;

    public SerializableBlockPattern(Predicate<class_2694>[][][] predicates, StringPattern pattern, Map<Character, Blockish> keys) {
        super(predicates);
        this.pattern = pattern;
        this.keys = keys;
    }

    public StringPattern getStringPattern() {
        return pattern;
    }

    public Map<Character, Blockish> getKeys() {
        return keys;
    }

}
