// Stand-in for Fabric API's FabricRegistryBuilder: builds a registry and registers it in the root registry.
package net.fabricmc.fabric.api.event.registry;

import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2385;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class FabricRegistryBuilder<T, R extends class_2385<T>> {
    private final R registry;

    private FabricRegistryBuilder(R registry) {
        this.registry = registry;
    }

    public static <T> FabricRegistryBuilder<T, class_2370<T>> createSimple(class_5321<class_2378<T>> key) {
        return new FabricRegistryBuilder<>(new class_2370<>(key));
    }

    /**
     * Unlike Fabric's builder, this adds no registry attributes; it only registers into the root
     * registry.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public R buildAndRegister() {
        class_7923.field_41167.method_10272((class_5321) registry.method_30517(), registry);
        return registry;
    }
}
