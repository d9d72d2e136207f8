package org.gardevia.iconic.autoDatagen.api.generator.model;

import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4910;

/**
 * Chooses one block state and model shape per block by its runtime type.
 */
public class BlockModelSupplier extends ModelSupplier<class_2248, class_4910, BlockModelSupplier.BlockModelProvider> {
    public static final BlockModelSupplier INSTANCE = new BlockModelSupplier();
    /**
     * Added at the front, so a later registration is tried first and overrides earlier ones.
     */
    public static void register(Class<? extends class_2248> block, BlockModelProvider provider) {
        INSTANCE.modelProviders.addFirst(Map.entry(block, provider));
    }
    public static void generate(class_4910 generator, class_2248 block, class_2960 identifier) {
        INSTANCE.generateFirstMatch(generator, block, identifier);
    }
    static {
        // Needs INSTANCE set above first. Every block matches this fallback.
        register(class_2248.class, BlockModelSupplier::registerCubeAll);
    }
    /**
     * A simple block state with a cube model that has the same texture on all sides.
     */
    public static void registerCubeAll(class_4910 generator, class_2248 block, class_2960 identifier) {
        generator.method_25641(block);
    }
    public interface BlockModelProvider extends ModelProvider<class_2248, class_4910> {}
}
