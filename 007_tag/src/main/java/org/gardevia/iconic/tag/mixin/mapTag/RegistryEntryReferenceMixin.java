/*
 * Implements MapTagAccessor for class_6880.class_6883 by reading two of its shadowed fields. Map
 * tags come from the owner field when that owner is a class_7225.class_7226, which gains
 * getMapTags through RegistryWrapperImplMixin. The registry key is derived from the entry's own
 * stored key.
 */
package org.gardevia.iconic.tag.mixin.mapTag;

import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7876;

import org.gardevia.iconic.tag.api.MapTagKey;
import org.gardevia.iconic.tag.api.registry.MapTagAccessor;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_6880.class_6883.class)
public abstract class RegistryEntryReferenceMixin<T> implements MapTagAccessor<T> {

    /**
     * Final owner of the entry; getMapTags uses it only through an instanceof test.
     */
    @Shadow @Final private class_7876<T> field_40930;

    @Shadow private class_5321<T> field_36452;

    @Override
    public Map<MapTagKey<T, ?>, Map<class_5321<T>, ?>> getMapTags() {
        // Only registry lookups carry map tags; other owners have none
        class_7876<T> owner = this.field_40930;
        // The Map.of() fallback is immutable, so callers must not write into the result when the
        // owner is not a lookup.
        return owner instanceof class_7225.class_7226<T> lookup ? lookup.getMapTags() : Map.of();
    }

    @Override
    public class_5321<class_2378<T>> getRegistryKey() {
        // Built from field_36452 on each call, so this throws a NullPointerException if that field
        // is still null.
        return class_5321.method_29180(this.field_36452.method_41185());
    }

}
