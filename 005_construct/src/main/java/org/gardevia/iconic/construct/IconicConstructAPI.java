/*
 * Mod entry point: it initializes the construct registry keys, then registers one
 * construct-placing dispenser behavior for each of two items.
 */
package org.gardevia.iconic.construct;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2246;
import net.minecraft.class_2315;

import org.gardevia.iconic.construct.api.dispenser.ConstructBlockPlacementDispenserBehavior;
import org.gardevia.iconic.construct.registry.ConstructRegistryKeys;

public class IconicConstructAPI implements ModInitializer {

    @Override
    public void onInitialize() {
        ConstructRegistryKeys.init();

        // Each item gets its own instance of the same behavior class.
        class_2315.method_10009(class_2246.field_10147, new ConstructBlockPlacementDispenserBehavior());
        class_2315.method_10009(class_2246.field_10177, new ConstructBlockPlacementDispenserBehavior());
    }
}
