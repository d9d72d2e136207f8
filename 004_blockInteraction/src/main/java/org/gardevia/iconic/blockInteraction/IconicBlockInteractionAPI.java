/*
 * Registers the mod's packets on initialization, then creates the server hold manager once the
 * server has started and advances its holds at the start of every server tick.
 */
package org.gardevia.iconic.blockInteraction;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.gardevia.iconic.blockInteraction.api.manager.ServerBlockHoldManager;
import org.gardevia.iconic.blockInteraction.registry.BlockInteractionPackets;

public class IconicBlockInteractionAPI implements ModInitializer {

    @Override
    public void onInitialize() {
        BlockInteractionPackets.init();
        // Ticks before this runs do nothing, since the tick handler skips a missing instance.
        ServerLifecycleEvents.SERVER_STARTED.register(ServerBlockHoldManager::init);
        ServerTickEvents.START_SERVER_TICK.register(ServerBlockHoldManager::tick);
    }

}
