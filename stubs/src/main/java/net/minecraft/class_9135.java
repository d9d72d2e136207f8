// Stand-in for Minecraft's PacketCodecs. A Codec value travels as its JSON text (the game sends NBT).
package net.minecraft;

import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = new class_9139<>() {
        @Override public Boolean decode(ByteBuf buf) { return buf.readBoolean(); }
        @Override public void encode(ByteBuf buf, Boolean value) { buf.writeBoolean(value); }
    };
    class_9139<ByteBuf, String> field_48554 = new class_9139<>() {
        @Override public String decode(ByteBuf buf) { return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString(); }
        @Override public void encode(ByteBuf buf, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            buf.writeInt(bytes.length);
            buf.writeBytes(bytes);
        }
    };

    static <T> class_9139<class_9129, T> method_56896(Codec<T> codec) {
        return json(codec);
    }

    static <T> class_9139<class_9129, T> method_58002(Codec<T> codec) {
        return json(codec);
    }

    private static <B extends ByteBuf, T> class_9139<B, T> json(Codec<T> codec) {
        class_9139<ByteBuf, T> inner = field_48554.method_56432(
                text -> codec.parse(JsonOps.INSTANCE, JsonParser.parseString(text)).getOrThrow(),
                value -> codec.encode(value, JsonOps.INSTANCE, JsonOps.INSTANCE.empty()).getOrThrow().toString());
        return new class_9139<>() {
            @Override public T decode(B buf) { return inner.decode(buf); }
            @Override public void encode(B buf, T value) { inner.encode(buf, value); }
        };
    }
}
