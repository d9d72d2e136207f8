/*
 * Lets class_7225.class_7226.class_7875 answer getMapTags by forwarding to the class_7226 returned
 * by its shadowed method_46725. A wrapping lookup therefore reports whatever map the lookup it
 * wraps reports.
 */
package org.gardevia.iconic.tag.mixin.mapTag;

import java.util.Map;

import net.minecraft.class_5321;
import net.minecraft.class_7225;

import org.gardevia.iconic.tag.api.MapTagKey;
import org.gardevia.iconic.tag.api.registry.MapTagHolder;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_7225.class_7226.class_7875.class)
public interface RegistryWrapperImplDelegatingMixin<T> extends class_7225.class_7226<T>, MapTagHolder<T> {

    @Shadow class_7225.class_7226<T> method_46725();

    @Override
    default Map<MapTagKey<T, ?>, Map<class_5321<T>, ?>> getMapTags() {
        // The delegate is fetched on every call, so no map is cached here.
        return this.method_46725().getMapTags();
    }

}
