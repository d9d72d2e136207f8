/*
 * Sets up the configuration-phase exchange of known map tags. Both payload types are registered.
 * Then, whenever a client is being configured and can receive it, the server sends one
 * KnownRegistryMapTagsPacket listing, for each registry, the ids of its map tags, which
 * MapTagManager collects. The client answers with KnownRegistryMapTagsReplyPacket, as
 * KnownMapTagsTest shows.
 */
package org.gardevia.iconic.tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

import org.gardevia.iconic.tag.content.mapTag.MapTagManager;
import org.gardevia.iconic.tag.content.network.packets.KnownRegistryMapTagsPacket;
import org.gardevia.iconic.tag.content.network.packets.KnownRegistryMapTagsReplyPacket;

public class IconicTagAPI implements ModInitializer {

    @Override
    public void onInitialize() {
        // Server-to-client for the id list and client-to-server for the reply. A payload must be
        // registered before it can be sent or received.
        PayloadTypeRegistry.configurationS2C().register(KnownRegistryMapTagsPacket.ID, KnownRegistryMapTagsPacket.PACKET_CODEC);
        PayloadTypeRegistry.configurationC2S().register(KnownRegistryMapTagsReplyPacket.ID, KnownRegistryMapTagsReplyPacket.PACKET_CODEC);
        // Each connecting client that can receive it is told the server's map tag ids per registry.
        ServerConfigurationConnectionEvents.CONFIGURE.register((handler, server) -> {
            // Clients without a receiver for this packet are skipped, so they are sent nothing and
            // no reply is expected from them.
            if (!ServerConfigurationNetworking.canSend(handler, KnownRegistryMapTagsPacket.ID)) return;
            Map<class_5321<? extends class_2378<?>>, List<class_2960>> mapTags = new HashMap<>();
            // Only the ids are sent. List.copyOf takes a fixed copy of each registry's id set.
            MapTagManager.getMapTags().forEach((key, tags) -> mapTags.put(key, List.copyOf(tags.keySet())));
            ServerConfigurationNetworking.send(handler, new KnownRegistryMapTagsPacket(mapTags));
        });
    }

}
