// Stand-in for Fabric API's DynamicRegistries: the modded dynamic registries, which the server loads from data packs.
package net.fabricmc.fabric.api.event.registry;

import java.util.ArrayList;
import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

public final class DynamicRegistries {
    public static final List<Entry<?>> ENTRIES = new ArrayList<>();

    public static <T> void registerSynced(class_5321<? extends class_2378<T>> key, Codec<T> dataCodec, Codec<T> networkCodec, SyncOption... options) {
        ENTRIES.add(new Entry<>(key, dataCodec));
    }

    public record Entry<T>(class_5321<? extends class_2378<T>> key, Codec<T> codec) {}

    public enum SyncOption {}
}
