/*
 * Defines one tag key, TOOLTIP_HOLDER, over class_9331 entries, built from the
 * class_7924.field_49659 registry key and an id from Iconic.of. Calling the empty init() loads the
 * class so the key is created.
 */
package org.gardevia.iconic.registry;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

import org.gardevia.iconic.Iconic;

public class IconicTags {

    public static void init() {}

    public static final class_6862<class_9331<?>> TOOLTIP_HOLDER = of("tooltip_holder", class_7924.field_49659);

    public static <T> class_6862<T> of(String name, class_5321<class_2378<T>> key) {
        return class_6862.method_40092(key, Iconic.of(name));
    }

}
