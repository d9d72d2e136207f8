/*
 * Connects the world to the constructs registry. trySpawnConstructs lets every registered
 * construct try to spawn at a position, but only when the block there carries the construct_blocks
 * tag. canDispense reports whether any registered construct could be built at a position. Both
 * read the registry afresh from the world on each call.
 */
package org.gardevia.iconic.construct;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_4538;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.gardevia.iconic.Iconic;
import org.gardevia.iconic.construct.api.type.Construct;
import org.gardevia.iconic.construct.registry.ConstructRegistryKeys;

public class ConstructHelper {

    public static final class_6862<class_2248> CONSTRUCT_BLOCK = class_6862.method_40092(class_7924.field_41254, Iconic.of("construct_blocks"));

    public static void trySpawnConstructs(class_1937 world, class_2338 pos) {
        class_2248 block = world.method_8320(pos).method_26204();
        // The tag test uses the block's default state, not the state actually at pos, so the
        // properties of the placed state never change the outcome.
        if (block.method_9564().method_26164(CONSTRUCT_BLOCK)) {
            var constructRegistry = world.method_30349().method_30530(ConstructRegistryKeys.CONSTRUCTS);
            // Each construct decides for itself whether the pattern is complete, so several
            // constructs can spawn from one placement.
            constructRegistry.forEach(construct -> construct.trySpawn(world, pos));
        }
    }

    public static boolean canDispense(class_4538 world, class_2338 pos) {
        class_2378<Construct> registry = world.method_30349().method_30530(ConstructRegistryKeys.CONSTRUCTS);
        // The stream is collected to a list before contains runs, so canConstruct is called on
        // every construct even after one returns true; an empty registry yields false.
        return registry
                .method_10220()
                .map(construct -> construct
                        .canConstruct(world, pos)
                )
                .toList()
                .contains(true);
    }
}
