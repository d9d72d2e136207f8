/*
 * Client hold manager kept as one static instance. It is created when the client starts, and its
 * tick does nothing until then. It reports the local player's hold start and end to the server.
 */
package org.gardevia.iconic.blockInteraction.api.manager;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;
import org.gardevia.iconic.blockInteraction.api.packet.BlockHoldReleaseC2SPacket;

public class ClientBlockHoldManager extends BlockInteractionManager {

    public static @Nullable ClientBlockHoldManager INSTANCE;

    protected final class_310 client;

    @Override
    public BlockInteractionManager getInstance() {
        return INSTANCE;
    }

    public static void init(class_310 client) {
        INSTANCE = new ClientBlockHoldManager(client);
    }

    public static void tick(class_310 client) {
        if (INSTANCE != null)
            INSTANCE.tickInteractingBlocks();
    }

    public ClientBlockHoldManager(class_310 client) {
        this.client = client;
    }

    @Override
    public void sendUpdatePacket(class_1657 player, class_2338 pos, boolean active) {
        // A packet goes out only when the player equals client.field_1724; holds of any other
        // player tracked here send nothing.
        if (player.equals(client.field_1724))
            ClientPlayNetworking.send(new BlockHoldReleaseC2SPacket(pos, active));
    }

}
