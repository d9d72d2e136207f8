/*
 * Single-method callback that ModelSupplier stores per class; it receives the generator, the value
 * and its identifier.
 */
package org.gardevia.iconic.autoDatagen.api.generator.model;

import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelProvider<T, G> {
    void generate(G generator, T item, class_2960 identifier);
}
