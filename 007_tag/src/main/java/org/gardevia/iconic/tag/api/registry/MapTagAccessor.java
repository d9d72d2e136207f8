package org.gardevia.iconic.tag.api.registry;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

/**
 * A map tag holder that also tells its registry key.
 */
public interface MapTagAccessor<T> extends MapTagHolder<T> {

    class_5321<class_2378<T>> getRegistryKey();

}
