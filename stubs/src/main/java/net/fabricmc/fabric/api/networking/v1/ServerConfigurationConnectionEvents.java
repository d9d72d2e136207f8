// Stand-in for Fabric API's server configuration connection events.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_8610;
import net.minecraft.server.MinecraftServer;

public final class ServerConfigurationConnectionEvents {
    public static final Event<Configure> CONFIGURE = EventFactory.createArrayBacked(Configure.class, listeners -> (handler, server) -> {
        for (Configure listener : listeners) listener.onSendConfiguration(handler, server);
    });

    public interface Configure {
        void onSendConfiguration(class_8610 handler, MinecraftServer server);
    }
}
