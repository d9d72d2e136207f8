// Stand-in for Minecraft's PacketCodecs. A Codec value travels as its JSON text (the game sends NBT).
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = new class_9139<>() {
        public Boolean decode(ByteBuf buf) { return buf.readBoolean(); }
        public void encode(ByteBuf buf, Boolean value) { buf.writeBoolean(value); }
    };
    class_9139<ByteBuf, String> field_48554 = new class_9139<>() {
        // The length is a four-byte int with no maximum; the game writes a VarInt and caps the
        // length.
        public String decode(ByteBuf buf) { return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString(); }
        public void encode(ByteBuf buf, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            buf.writeInt(bytes.length);
            buf.writeBytes(bytes);
        }
    };

    /**
     * List and map sizes are four-byte ints here, unlike the game's VarInts.
     */
    static <B extends ByteBuf, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return element -> new class_9139<>() {
            public List<V> decode(B buf) {
                List<V> list = new ArrayList<>();
                for (int i = buf.readInt(); i > 0; i--) list.add(element.decode(buf));
                return list;
            }
            public void encode(B buf, List<V> list) {
                buf.writeInt(list.size());
                list.forEach(value -> element.encode(buf, value));
            }
        };
    }

    static <B extends ByteBuf, K, V, M extends Map<K, V>> class_9139<B, M> method_56377(IntFunction<? extends M> factory, class_9139<? super B, K> keys, class_9139<? super B, V> values) {
        return new class_9139<>() {
            public M decode(B buf) {
                int size = buf.readInt();
                M map = factory.apply(size);
                for (int i = 0; i < size; i++) map.put(keys.decode(buf), values.decode(buf));
                return map;
            }
            public void encode(B buf, M map) {
                buf.writeInt(map.size());
                map.forEach((key, value) -> { keys.encode(buf, key); values.encode(buf, value); });
            }
        };
    }

    static <T> class_9139<class_9129, T> method_56896(Codec<T> codec) {
        return new class_9139<>() {
            public T decode(class_9129 buf) { return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(field_48554.decode(buf))).getOrThrow(); }
            public void encode(class_9129 buf, T value) { field_48554.encode(buf, codec.encode(value, JsonOps.INSTANCE, JsonOps.INSTANCE.empty()).getOrThrow().toString()); }
        };
    }

    static <T> class_9139<class_9129, T> method_58002(Codec<T> codec) {
        // Same as the limited codec here; the game's variant lifts the NBT size limit.
        return method_56896(codec);
    }
}
