/*
 * Contract for holdable blocks. onStartedUsing runs when a hold begins, and STOP refuses it.
 * usageTick runs each tick with the raised hold count, and STOP ends the hold. onStoppedUsing runs
 * when an accepted hold ends and gets the final count.
 */
package org.gardevia.iconic.blockInteraction.api.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.gardevia.iconic.blockInteraction.api.BlockActionResult;

public interface PersistentInteractionBlock {

    /**
     * Marked client-only, so only client code may call it.
     */
    @Environment(EnvType.CLIENT)
    BlockUseAction getUseAction(class_1937 world, class_2680 state, class_2338 pos, class_1657 player);

    BlockActionResult onStartedUsing(class_1937 world, class_2680 state, class_2338 pos, class_1657 player);

    BlockActionResult usageTick(class_1937 world, class_2680 state, class_2338 pos, class_1657 player, int ticksHeld);

    void onStoppedUsing(class_1937 world, class_2680 state, class_2338 pos, class_1657 player, int ticksHeld);

}
