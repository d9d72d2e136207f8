// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        ((class_2385<V>) registry).method_10272(class_5321.method_29179(registry.method_30517(), id), value);
        return value;
    }

    class_5321<? extends class_2378<T>> method_30517();

    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    class_6880<T> method_47983(T value);

    Stream<class_6880.class_6883<T>> method_40270();

    class_7225.class_7226<T> method_46771();

    default Stream<T> method_10220() {
        return method_40270().map(class_6880::comp_349);
    }

    default Codec<T> method_39673() {
        return class_2960.field_25139.comapFlatMap(id -> {
            T value = method_10223(id);
            return value == null ? DataResult.error(() -> "Unknown registry key in " + method_30517() + ": " + id) : DataResult.success(value);
        }, this::method_10221);
    }
}
