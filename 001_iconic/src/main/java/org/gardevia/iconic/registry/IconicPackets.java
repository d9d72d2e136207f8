package org.gardevia.iconic.registry;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.gardevia.iconic.api.packet.GenericAttackPacket;

public class IconicPackets {

    /**
     * Registers the payload type and the server's receiver, once at mod start-up.
     */
    public static void init() {
        PayloadTypeRegistry.playC2S().register(GenericAttackPacket.ID, GenericAttackPacket.PACKET_CODEC);
        ServerPlayNetworking.registerGlobalReceiver(GenericAttackPacket.ID, GenericAttackPacket.Handler::handle);
    }

    /**
     * Registers the client's receivers: none, as no packet here goes to the client.
     */
    public static void initClient() {
    }

}
