// Stand-in for Minecraft's StringIdentifiable: enum constants known by a name.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) {
        return new class_7292<>(values.get());
    }

    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
        private final Codec<E> codec;

        class_7292(E[] values) {
            // Looks up by name only, even under compressed ops, where the game's enum codec reads
            // and writes the ordinal instead.
            this.codec = Codec.STRING.comapFlatMap(name -> Arrays.stream(values).filter(value -> value.method_15434().equals(name)).findFirst()
                    .map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown element name: " + name)), E::method_15434);
        }

        public <T> DataResult<Pair<E, T>> decode(DynamicOps<T> ops, T input) { return codec.decode(ops, input); }
        public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) { return codec.encode(input, ops, prefix); }
    }
}
