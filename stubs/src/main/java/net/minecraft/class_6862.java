// Stand-in for Minecraft's TagKey.
package net.minecraft;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.tag.FabricTagKey;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) implements FabricTagKey {
    public static final Set<class_6862<?>> KEYS = ConcurrentHashMap.newKeySet();

    /**
     * Each call also records the key in KEYS; the game interns keys instead.
     */
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        class_6862<T> key = new class_6862<>(registry, id);
        KEYS.add(key);
        return key;
    }

    public static <T> Codec<class_6862<T>> method_40090(class_5321<? extends class_2378<T>> registry) {
        return class_2960.field_25139.xmap(id -> method_40092(registry, id), class_6862::comp_327);
    }
}
