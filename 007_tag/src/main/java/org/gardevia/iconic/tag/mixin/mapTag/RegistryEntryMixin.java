/*
 * Makes class_6880 extend MapTagAccessor, so accessor methods can be called on any class_6880
 * instance.
 */
package org.gardevia.iconic.tag.mixin.mapTag;

import net.minecraft.class_6880;

import org.gardevia.iconic.tag.api.registry.MapTagAccessor;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_6880.class)
public interface RegistryEntryMixin<T> extends MapTagAccessor<T> {

}
