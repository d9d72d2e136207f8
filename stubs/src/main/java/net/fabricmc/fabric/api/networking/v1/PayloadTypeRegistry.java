// Stand-in for Fabric API's payload type registry: the packet codec of each payload id, per phase and direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B extends ByteBuf> {
    private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_2540> CONFIGURATION_C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_2540> CONFIGURATION_S2C = new PayloadTypeRegistry<>();

    private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry<class_9129> playC2S() { return PLAY_C2S; }
    public static PayloadTypeRegistry<class_9129> playS2C() { return PLAY_S2C; }
    public static PayloadTypeRegistry<class_2540> configurationC2S() { return CONFIGURATION_C2S; }
    public static PayloadTypeRegistry<class_2540> configurationS2C() { return CONFIGURATION_S2C; }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.putIfAbsent(id, codec) != null) throw new IllegalArgumentException("Packet type " + id + " is already registered");
    }

    /**
     * Fabric's registry has no such method: this one encodes the payload with the codec of its
     * type and decodes it back, throwing if the type isn't registered.
     */
    @SuppressWarnings("unchecked")
    public <T extends class_8710> T transfer(T payload, B buf) {
        class_9139<? super B, T> codec = (class_9139<? super B, T>) codecs.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479() + " is not registered");
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}
