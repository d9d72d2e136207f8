package org.gardevia.iconic.registry;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.gardevia.iconic.api.packet.GenericAttackPacket;

public class IconicPackets {

    /**
     * Registers the payload types, once at mod start-up.
     */
    public static void init() {
        PayloadTypeRegistry.playC2S().register(GenericAttackPacket.ID, GenericAttackPacket.PACKET_CODEC);
    }

    /**
     * Registers the receivers, on the client; the client's integrated server uses them.
     */
    public static void initClient() {
        ServerPlayNetworking.registerGlobalReceiver(GenericAttackPacket.ID, GenericAttackPacket.Handler::handle);
    }

}
