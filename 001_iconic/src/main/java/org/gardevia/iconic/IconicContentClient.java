/*
 * On client start, calls IconicPackets.initClient to do the client-only packet setup.
 */
package org.gardevia.iconic;

import net.fabricmc.api.ClientModInitializer;

import org.gardevia.iconic.registry.IconicPackets;

public class IconicContentClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        IconicPackets.initClient();
    }

}
