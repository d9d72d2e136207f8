/*
 * Builds the per-registry id-to-key table of map tags that the server sends during configuration.
 * It walks every registry in class_7923.field_41167, which must implement MapTagAccessor.
 */
package org.gardevia.iconic.tag.content.mapTag;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import org.gardevia.iconic.tag.api.MapTagKey;
import org.gardevia.iconic.tag.api.registry.MapTagAccessor;

public class MapTagManager {

    /**
     * Per registry key, the map tags known here by id, read from every registry's own map tags.
     */
    public static Map<class_5321<? extends class_2378<?>>, Map<class_2960, MapTagKey<?, ?>>> getMapTags() {
        Map<class_5321<? extends class_2378<?>>, Map<class_2960, MapTagKey<?, ?>>> result = new HashMap<>();
        for (class_2378<?> registry : class_7923.field_41167) {
            // The cast throws ClassCastException for any registry not implementing MapTagAccessor.
            MapTagAccessor<?> accessor = (MapTagAccessor<?>) registry;
            Map<class_2960, MapTagKey<?, ?>> byId = new HashMap<>();
            // Keys sharing an id collapse into one entry, with the last one read kept.
            accessor.getMapTags().keySet().forEach(key -> byId.put(key.id(), key));
            result.put(accessor.getRegistryKey(), byId);
        }
        return result;
    }

}
