/*
 * Runs the common setup when the mod loader starts the mod, calling init on IconicComponentTypes,
 * IconicPackets and IconicTags, in that order.
 */
package org.gardevia.iconic;

import net.fabricmc.api.ModInitializer;

import org.gardevia.iconic.registry.IconicComponentTypes;
import org.gardevia.iconic.registry.IconicPackets;
import org.gardevia.iconic.registry.IconicTags;

public class IconicContent implements ModInitializer {

    public void onInitialize() {
        IconicComponentTypes.init();
        IconicPackets.init();
        IconicTags.init();
    }

}
