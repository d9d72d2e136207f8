// Stand-in for Fabric API's client configuration networking, over the host's in-JVM loopback.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_8610;
import net.minecraft.class_8710;

/**
 * Keeps one handler per payload id and silently drops payloads that have none; replies are
 * transferred and handed straight to the server side in the same JVM, not sent over a connection.
 */
public final class ClientConfigurationNetworking {
    private static final Map<class_8710.class_9154<?>, ConfigurationPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, ConfigurationPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public static Set<class_8710.class_9154<?>> getGlobalReceivers() { return RECEIVERS.keySet(); }

    public static <T extends class_8710> void receive(class_8610 connection, T payload) {
        ConfigurationPayloadHandler<T> handler = (ConfigurationPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, new Context(reply -> ServerConfigurationNetworking.receive(connection, PayloadTypeRegistry.configurationC2S().transfer(reply, new class_2540()))));
    }

    public interface ConfigurationPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }

    public record Context(PacketSender responseSender) { }
}
