/*
 * A record with no fields that implements EffectHolderComponent for GenericEffect. Its getEffects
 * is typed as an Object2IntOpenHashMap keyed by class_6880 of GenericEffect.
 */
package org.gardevia.iconic.genericEffect;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.class_6880;

import org.gardevia.iconic.effectHolder.api.component.EffectHolderComponent;

public record GenericEffectComponent() implements EffectHolderComponent<GenericEffect> {

    @Override
    public Object2IntOpenHashMap<class_6880<GenericEffect>> getEffects() {
        return null;
    }

}
