/*
 * Contract for objects that expose a class_9323 of effects and a Definition, an interface with no
 * members.
 */
package org.gardevia.iconic.effectHolder.api;

import net.minecraft.class_9323;

public interface EffectHolder {

    class_9323 getEffects();

    Definition getDefinition();

    interface Definition {
    }

}
