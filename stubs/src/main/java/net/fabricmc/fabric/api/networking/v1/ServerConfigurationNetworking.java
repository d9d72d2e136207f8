// Stand-in for Fabric API's server configuration networking, over the host's in-JVM loopback.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_8610;
import net.minecraft.class_8710;

public final class ServerConfigurationNetworking {
    private static final Map<class_8710.class_9154<?>, ConfigurationPacketHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, ConfigurationPacketHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    /**
     * The handler is ignored: any id with a client global receiver counts, where Fabric API checks
     * what that connection's client announced.
     */
    public static boolean canSend(class_8610 handler, class_8710.class_9154<?> id) {
        return ClientConfigurationNetworking.getGlobalReceivers().contains(id);
    }

    public static void send(class_8610 handler, class_8710 payload) {
        ClientConfigurationNetworking.receive(handler, PayloadTypeRegistry.configurationS2C().transfer(payload, new class_2540()));
    }

    public static <T extends class_8710> void receive(class_8610 handler, T payload) {
        ConfigurationPacketHandler<T> receiver = (ConfigurationPacketHandler<T>) RECEIVERS.get(payload.method_56479());
        if (receiver != null) receiver.receive(payload, new Context());
    }

    public interface ConfigurationPacketHandler<T extends class_8710> { void receive(T payload, Context context); }

    public record Context() { }
}
