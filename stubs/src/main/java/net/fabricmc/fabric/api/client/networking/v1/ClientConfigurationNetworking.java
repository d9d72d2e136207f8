// Stand-in for Fabric API's client configuration networking, over the host's in-JVM loopback.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PacketSender;

public final class ClientConfigurationNetworking {
    public interface Context {
        PacketSender responseSender();
    }
}
