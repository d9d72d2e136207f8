package org.gardevia.iconic.tag.api;

import net.minecraft.class_2960;

/**
 * The key of one map tag of a registry of T, whose values are V. Registries hold map tags by
 * key identity; the id names the map tag in the known-map-tags exchange.
 */
public record MapTagKey<T, V>(class_2960 id) {
}
