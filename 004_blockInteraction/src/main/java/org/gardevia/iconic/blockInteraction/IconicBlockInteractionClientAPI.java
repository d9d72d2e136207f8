/*
 * Client counterpart of the server entry point: registers the client side of the packets, creates
 * the client hold manager when the client has started, and ticks it at the start of each client
 * tick.
 */
package org.gardevia.iconic.blockInteraction;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.gardevia.iconic.blockInteraction.api.manager.ClientBlockHoldManager;
import org.gardevia.iconic.blockInteraction.registry.BlockInteractionPackets;

public class IconicBlockInteractionClientAPI implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BlockInteractionPackets.initClient();
        ClientLifecycleEvents.CLIENT_STARTED.register(ClientBlockHoldManager::init);
        ClientTickEvents.START_CLIENT_TICK.register(ClientBlockHoldManager::tick);
    }

}
