package org.gardevia.iconic.blockInteraction.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2338;

import org.jetbrains.annotations.Nullable;
import org.gardevia.iconic.blockInteraction.api.entity.PersistentBlockInteractor;
import org.gardevia.iconic.blockInteraction.api.manager.BlockInteractionManager;
import org.spongepowered.asm.mixin.Mixin;

/**
 * Makes every player a PersistentBlockInteractor with no manager, so it holds nothing. The client's
 * own player and server players override this with their managers.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PersistentBlockInteractor {
    @Nullable @Override public BlockInteractionManager getManager() {
        return null;
    }

    @Override public void startUsingBlock(class_2338 pos) {
    }

    @Override public void stopUsingBlock() {
    }

    @Nullable @Override public class_2338 getUsingBlockPos() {
        return null;
    }

    @Override public int getBlockUseTime() {
        return 0;
    }

    @Override public boolean isUsingBlock() {
        return false;
    }
}
