/*
 * Lets an object with a world and an AnimationManager start, stop and query animations by id,
 * passing its getAge value as the time where a call needs one. Each default method looks the id up
 * through getState. When the manager holds no state for that id, the method does nothing, or
 * returns false in the case of isAnimationRunning.
 */
package org.gardevia.iconic.customModel.api.animation;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7094;

public interface Animatable extends Ageing {

    class_1937 getWorld();

    @Environment(EnvType.CLIENT)
    AnimationManager getAnimationManager();

    @Environment(EnvType.CLIENT)
    default void startAnimation(class_2960 id) {
        getAnimationManager().getState(id).ifPresent(state -> state.method_41322(getAge()));
    }

    @Environment(EnvType.CLIENT)
    default void startAnimationIfNotRunning(class_2960 id) {
        getAnimationManager().getState(id).ifPresent(state -> state.method_41324(getAge()));
    }

    @Environment(EnvType.CLIENT)
    default void stopAnimation(class_2960 id) {
        getAnimationManager().getState(id).ifPresent(state -> state.method_41325());
    }

    @Environment(EnvType.CLIENT)
    default boolean isAnimationRunning(class_2960 id) {
        Optional<class_7094> state = getAnimationManager().getState(id);
        return state.map(class_7094::method_41327).orElse(false);
    }
}
