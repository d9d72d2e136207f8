/*
 * Adds MapTagHolder to class_7225.class_7226, giving the getMapTags method that
 * RegistryEntryReferenceMixin calls.
 */
package org.gardevia.iconic.tag.mixin.mapTag;

import net.minecraft.class_7225;

import org.gardevia.iconic.tag.api.registry.MapTagHolder;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_7225.class_7226.class)
public interface RegistryWrapperImplMixin<T> extends MapTagHolder<T> {

}
