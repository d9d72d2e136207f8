/*
 * Keeps one class_7094 state per animation id in a HashMap, filled by either constructor or by
 * addAnimation, and hands the states out by id.
 */
package org.gardevia.iconic.customModel.api.animation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_7094;

@Environment(EnvType.CLIENT)
public class AnimationManager {

    public final Map<class_2960, class_7094> states = new HashMap<>();

    public AnimationManager(class_2960... ids) {
        for (class_2960 id : ids) {
            this.addAnimation(id);
        }
    }

    public AnimationManager(Collection<class_2960> animations) {
        animations.forEach(this::addAnimation);
    }

    public void addAnimation(class_2960 id) {
        // Adding an id that is already present replaces its state with a new class_7094,
        // discarding the old one.
        this.states.put(id, new class_7094());
    }

    public Optional<class_7094> getState(class_2960 id) {
        // Unknown ids give an empty Optional rather than null.
        return Optional.ofNullable(this.states.get(id));
    }

    public void forEach(BiConsumer<class_2960, class_7094> consumer) {
        this.states.forEach(consumer);
    }
}
