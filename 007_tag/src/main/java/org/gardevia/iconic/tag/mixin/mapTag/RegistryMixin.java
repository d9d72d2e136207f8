/*
 * Gives class_2378 a default getRegistryKey for MapTagAccessor by casting the key returned by its
 * shadowed method_30517.
 */
package org.gardevia.iconic.tag.mixin.mapTag;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

import org.gardevia.iconic.tag.api.registry.MapTagAccessor;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2378.class)
public interface RegistryMixin<T> extends MapTagAccessor<T> {

    @Shadow class_5321<? extends class_2378<T>> method_30517();

    @Override
    default class_5321<class_2378<T>> getRegistryKey() {
        // Unchecked cast that narrows the wildcard to class_2378<T>; generics are erased, so it is
        // not checked at runtime.
        return (class_5321<class_2378<T>>) method_30517();
    }

}
