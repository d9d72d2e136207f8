// Stand-in for Fabric API's client play networking, over the host's in-JVM loopback.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

/**
 * send hands a transferred payload straight to the server side for the client player's connection.
 * receive drops payloads that have no handler or are meant for another player, and otherwise
 * queues the handler through client.execute.
 */
public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public static void send(class_8710 payload) {
        class_3222 player = class_310.method_1551().field_1724.connection;
        ServerPlayNetworking.receive(player, PayloadTypeRegistry.playC2S().transfer(payload, new class_9129()));
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_3222 to, T payload) {
        class_310 client = class_310.method_1551();
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler == null || client.field_1724 == null || client.field_1724.connection != to) return;
        client.execute(() -> handler.receive(payload, new Context(client, client.field_1724)));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client, class_746 player) { }
}
