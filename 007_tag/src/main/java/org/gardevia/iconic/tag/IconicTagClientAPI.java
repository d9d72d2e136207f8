/*
 * Registers the client's receiver for the server's known-map-tags packet during configuration.
 * KnownRegistryMapTagsPacket.Handler.handle then deals with it.
 */
package org.gardevia.iconic.tag;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;

import org.gardevia.iconic.tag.content.network.packets.KnownRegistryMapTagsPacket;

public class IconicTagClientAPI implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientConfigurationNetworking.registerGlobalReceiver(KnownRegistryMapTagsPacket.ID, KnownRegistryMapTagsPacket.Handler::handle);
    }

}
