/*
 * A record with no fields that implements EffectHolder through getEffects and getDefinition.
 */
package org.gardevia.iconic.genericEffect;

import net.minecraft.class_9323;

import org.gardevia.iconic.effectHolder.api.EffectHolder;

public record GenericEffect() implements EffectHolder {

    @Override
    public class_9323 getEffects() {
        return null;
    }

    @Override
    public EffectHolder.Definition getDefinition() {
        return null;
    }

}
