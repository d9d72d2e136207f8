// Stand-in for Fabric API's FabricDataOutput: the data generation output of one mod.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_7784;

public final class FabricDataOutput extends class_7784 {
    private final ModContainer container;

    public FabricDataOutput(ModContainer container, Path path, boolean strictValidation) {
        super(path);
        this.container = container;
    }

    public ModContainer getModContainer() { return container; }

    public String getModId() { return container.getMetadata().getId(); }
}
