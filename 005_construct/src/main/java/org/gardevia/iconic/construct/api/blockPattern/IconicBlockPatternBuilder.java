package org.gardevia.iconic.construct.api.blockPattern;

import java.util.Map;

import net.minecraft.class_2697;

import org.gardevia.iconic.construct.api.type.Blockish;
import org.gardevia.iconic.construct.api.type.StringPattern;

/**
 * Added to the block pattern builder, so the pattern it builds keeps the string pattern and keys it came from.
 */
public interface IconicBlockPatternBuilder {

    StringPattern getStringPattern();

    Map<Character, Blockish> getKeys();

    class_2697 addStringPattern(StringPattern pattern);

    class_2697 addKeys(Map<Character, Blockish> keys);

}
