/*
 * Gives each class_2370 its own mutable map-tag store, created empty with the instance and
 * returned directly by getMapTags. The lookup and entry mixins reach it from there.
 */
package org.gardevia.iconic.tag.mixin.mapTag;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_2370;
import net.minecraft.class_5321;

import org.gardevia.iconic.tag.api.MapTagKey;
import org.gardevia.iconic.tag.api.registry.MapTagHolder;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2370.class)
public class SimpleRegistryMixin<T> implements MapTagHolder<T> {

    @Unique
    final Map<MapTagKey<T, ?>, Map<class_5321<T>, ?>> mapTags = new IdentityHashMap<>();

    @Override
    public Map<MapTagKey<T, ?>, Map<class_5321<T>, ?>> getMapTags() {
        return this.mapTags;
    }

}
