/*
 * Contract exposing effects as a fastutil map from class_6880 entries of T to int values.
 */
package org.gardevia.iconic.effectHolder.api.component;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.class_6880;

public interface EffectHolderComponent<T> {

    Object2IntOpenHashMap<class_6880<T>> getEffects();

}
