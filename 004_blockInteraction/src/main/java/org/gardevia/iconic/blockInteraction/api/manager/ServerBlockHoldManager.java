/*
 * Server hold manager kept as a static instance, created at server start and ticked each server
 * tick. It tells each holding player's client about hold starts and ends. Before the base tick it
 * periodically checks that the player is still near or aimed at the held block, and ends the hold
 * otherwise.
 */
package org.gardevia.iconic.blockInteraction.api.manager;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;
import org.gardevia.iconic.blockInteraction.api.BlockActionResult;
import org.gardevia.iconic.blockInteraction.api.packet.BlockHoldReleaseS2CPacket;

public class ServerBlockHoldManager extends BlockInteractionManager {

    public static @Nullable ServerBlockHoldManager INSTANCE;

    protected final MinecraftServer server;

    @Override
    public BlockInteractionManager getInstance() {
        return INSTANCE;
    }

    public static void init(MinecraftServer server) {
        INSTANCE = new ServerBlockHoldManager(server);
    }

    public static void tick(MinecraftServer server) {
        if (INSTANCE != null)
            INSTANCE.tickInteractingBlocks();
    }

    public ServerBlockHoldManager(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public void sendUpdatePacket(class_1657 player, class_2338 pos, boolean active) {
        // Sends to the holding player, whose client applies it to its own hold.
        ServerPlayNetworking.send((class_3222) player, new BlockHoldReleaseS2CPacket(pos, active));
    }

    @Override
    public BlockActionResult tickInteractingPlayer(class_1657 player, InteractionData data) {
        // Re-check targeting once per second
        if (data.getTicksHeld() % 20 == 0) {
            if (!isPlayerStillTargeting(player, data))
                return BlockActionResult.STOP;
        }
        return super.tickInteractingPlayer(player, data);
    }

    public static boolean isPlayerStillTargeting(class_1657 player, InteractionData data) {
        class_2338 pos = data.getPos();
        // The comparison squares the range, so a range of 4.5 accepts any value below 20.25
        // without a square root.
        double range = player.method_45325(class_5134.field_47758);
        if (player.method_5649(pos.method_10263(), pos.method_10264(), pos.method_10260()) < range * range)
            return true;

        // Beyond that distance, the hold survives only if a cast of the same range hits a block
        // result at exactly pos; any other result fails.
        class_239 result = player.method_5745(range, 0.0F, false);
        if (result instanceof class_3965 blockResult)
            return pos.equals(blockResult.method_17777());

        return false;
    }

}
