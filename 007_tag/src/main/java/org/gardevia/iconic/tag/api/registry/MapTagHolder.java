package org.gardevia.iconic.tag.api.registry;

import java.util.Map;

import net.minecraft.class_5321;

import org.gardevia.iconic.tag.api.MapTagKey;

/**
 * Holds the map tags of a registry of T: per map tag key, the values per entry key. Injected into
 * Minecraft classes, so the body is a default that the mixins replace.
 */
public interface MapTagHolder<T> {

    default Map<MapTagKey<T, ?>, Map<class_5321<T>, ?>> getMapTags() {
        throw new UnsupportedOperationException("Implemented by mixin");
    }

}
