/*
 * Defines the registry key for constructs and registers it as a synced dynamic registry whose
 * entries are both read and sent using Construct.CODEC.
 */
package org.gardevia.iconic.construct.registry;

import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.minecraft.class_2378;
import net.minecraft.class_5321;

import org.gardevia.iconic.Iconic;
import org.gardevia.iconic.construct.api.type.Construct;

public class ConstructRegistryKeys {

    public static void init() {
        // CONSTRUCTS is set while the class initialises, before init can run, so it is non-null
        // here even though it is declared below.
        DynamicRegistries.registerSynced(CONSTRUCTS, Construct.CODEC, Construct.CODEC);
    }

    public static final class_5321<class_2378<Construct>> CONSTRUCTS = class_5321.method_29180(Iconic.of("constructs"));

}
