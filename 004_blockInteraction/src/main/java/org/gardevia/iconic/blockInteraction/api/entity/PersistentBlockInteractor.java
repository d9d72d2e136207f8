/*
 * Declares what a holding entity exposes: its possibly null manager, starting and stopping a hold
 * at a position, and reading the held position, use time and hold state.
 */
package org.gardevia.iconic.blockInteraction.api.entity;

import net.minecraft.class_2338;

import org.jetbrains.annotations.Nullable;
import org.gardevia.iconic.blockInteraction.api.manager.BlockInteractionManager;

public interface PersistentBlockInteractor {

    @Nullable BlockInteractionManager getManager();

    void startUsingBlock(class_2338 pos);

    void stopUsingBlock();

    @Nullable class_2338 getUsingBlockPos();

    int getBlockUseTime();

    boolean isUsingBlock();

}
