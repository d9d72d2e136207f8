/*
 * Registers the hold-release payloads for both directions of the connection. init adds the
 * client-to-server and server-to-client payload types and the server's handler, and initClient
 * adds the client's handler. Each type is registered before its receiver, so each ID has a codec
 * by the time a handler is bound to it.
 */
package org.gardevia.iconic.blockInteraction.registry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.gardevia.iconic.blockInteraction.api.packet.BlockHoldReleaseC2SPacket;
import org.gardevia.iconic.blockInteraction.api.packet.BlockHoldReleaseS2CPacket;

public class BlockInteractionPackets {

    /**
     * Registers both payload types and the server's receiver, once at mod start-up.
     */
    public static void init() {
        PayloadTypeRegistry.playC2S().register(BlockHoldReleaseC2SPacket.ID, BlockHoldReleaseC2SPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(BlockHoldReleaseS2CPacket.ID, BlockHoldReleaseS2CPacket.CODEC);
        // The receiver is global, so it serves every player's connection, and the handling itself
        // stays in the packet class.
        ServerPlayNetworking.registerGlobalReceiver(BlockHoldReleaseC2SPacket.ID, BlockHoldReleaseC2SPacket.Handler::handle);
    }

    /**
     * Registers the client's receiver.
     */
    @Environment(EnvType.CLIENT)
    public static void initClient() {
        ClientPlayNetworking.registerGlobalReceiver(BlockHoldReleaseS2CPacket.ID, BlockHoldReleaseS2CPacket.Handler::handle);
    }

}
