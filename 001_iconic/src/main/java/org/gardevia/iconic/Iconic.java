/*
 * Holds the mod id and the logger named after it, and builds identifiers in the mod's namespace
 * from a path.
 */
package org.gardevia.iconic;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Iconic {

    public static final String MOD_ID = "iconic";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The id "iconic:<path>".
     */
    public static class_2960 of(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

}
