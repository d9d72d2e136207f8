/*
 * Supplies getMapTags for class_2370$1 by returning the map held by the class_2370 referenced in
 * its shadowed final field field_36468. SimpleRegistryMixin attaches that map to class_2370.
 */
package org.gardevia.iconic.tag.mixin.mapTag;

import java.util.Map;

import net.minecraft.class_2370;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

import org.gardevia.iconic.tag.api.MapTagKey;
import org.gardevia.iconic.tag.api.registry.MapTagHolder;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * The target is given as a string because an anonymous class cannot be named in a class literal.
 */
@Mixin(targets = "net/minecraft/class_2370$1")
public abstract class SimpleRegistryLookupMixin<T> implements class_7225.class_7226<T>, MapTagHolder<T> {

    @Shadow @Final
    class_2370<T> field_36468;

    @Override
    public Map<MapTagKey<T, ?>, Map<class_5321<T>, ?>> getMapTags() {
        return field_36468.getMapTags();
    }

}
