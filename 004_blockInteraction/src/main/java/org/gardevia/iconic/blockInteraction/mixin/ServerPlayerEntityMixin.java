/*
 * Makes the server player a PersistentBlockInteractor backed by ServerBlockHoldManager.INSTANCE.
 * Each method passes the player to the manager and falls back to a neutral result when the manager
 * is null. The wrapper around method_14231 also ends the player's hold each time that method is
 * called.
 */
package org.gardevia.iconic.blockInteraction.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.gardevia.iconic.blockInteraction.api.entity.PersistentBlockInteractor;
import org.gardevia.iconic.blockInteraction.api.manager.BlockInteractionManager;
import org.gardevia.iconic.blockInteraction.api.manager.ServerBlockHoldManager;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 implements PersistentBlockInteractor {
    public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    @Override public BlockInteractionManager getManager() {
        return ServerBlockHoldManager.INSTANCE;
    }

    @Override public void startUsingBlock(class_2338 pos) {
        if (getManager() == null) return;
        getManager().setInteractingBlock(this, pos);
    }

    @Override public void stopUsingBlock() {
        if (getManager() == null) return;
        getManager().stopInteractingBlock(this);
    }

    @Override public class_2338 getUsingBlockPos() {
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


    /**
     * The original call runs first and stopUsingBlock second, so the hold is ended only after
     * method_14231 has done its own work.
     */
    @WrapMethod(method = "method_14231")
    void onDisconnect(Operation<Void> original) {
        original.call();
        stopUsingBlock();
    }
}
