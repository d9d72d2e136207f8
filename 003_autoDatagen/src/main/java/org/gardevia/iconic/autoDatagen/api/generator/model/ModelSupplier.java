/*
 * Ordered list of class-to-provider pairs, scanned front to back; generateFirstMatch runs only the
 * first provider whose class the value is an instance of, and does nothing when none matches.
 */
package org.gardevia.iconic.autoDatagen.api.generator.model;

import java.util.LinkedList;
import java.util.Map;

import net.minecraft.class_2960;

public abstract class ModelSupplier<T, G, S extends ModelProvider<T, G>> {
    protected final LinkedList<Map.Entry<Class<? extends T>, S>> modelProviders = new LinkedList<>();

    protected void generateFirstMatch(G generator, T value, class_2960 identifier) {
        for (Map.Entry<Class<? extends T>, S> entry : modelProviders) {
            // isInstance also matches subclasses, so a broad entry placed earlier hides any
            // narrower entry behind it.
            if (entry.getKey().isInstance(value)) {
                entry.getValue().generate(generator, value, identifier);
                break;
            }
        }
    }
}
