/*
 * Makes the client player a PersistentBlockInteractor whose hold state is kept in
 * ClientBlockHoldManager.INSTANCE rather than on the entity. Each method passes this player to the
 * manager. When there is no manager, the methods return a neutral value instead: nothing, null, 0
 * or false. Callers such as the packet handlers and the render mixins therefore need no null
 * checks of their own.
 */
package org.gardevia.iconic.blockInteraction.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;
import org.gardevia.iconic.blockInteraction.api.entity.PersistentBlockInteractor;
import org.gardevia.iconic.blockInteraction.api.manager.BlockInteractionManager;
import org.gardevia.iconic.blockInteraction.api.manager.ClientBlockHoldManager;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin extends class_1657 implements PersistentBlockInteractor {
    public ClientPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    @Nullable @Override public BlockInteractionManager getManager() {
        return ClientBlockHoldManager.INSTANCE;
    }

    @Override public void startUsingBlock(class_2338 pos) {
        // The manager decides whether the hold really starts; callers such as the interaction
        // mixin check isUsingBlock afterwards to learn the result.
        if (getManager() == null) return;
        getManager().setInteractingBlock(this, pos);
    }

    @Override public void stopUsingBlock() {
        if (getManager() == null) return;
        getManager().stopInteractingBlock(this);
    }

    @Nullable @Override public class_2338 getUsingBlockPos() {
        if (getManager() == null) return null;
        return getManager().getInteractingBlock(this);
    }

    @Override public int getBlockUseTime() {
        if (getManager() == null) return 0;
        return getManager().getBlockUseTime(this);
    }

    @Override public boolean isUsingBlock() {
        if (getManager() == null) return false;
        return getManager().isUsingBlock(this);
    }
}
