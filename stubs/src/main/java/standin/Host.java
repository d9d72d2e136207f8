// Stand-in host: does Fabric Loader's and the game's part, calling the entrypoints and running a server and a client in one JVM.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.serialization.JsonOps;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationConnectionEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3304;
import net.minecraft.class_3503;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_638;
import net.minecraft.class_7225;
import net.minecraft.class_746;
import net.minecraft.class_7877;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8610;
import net.minecraft.server.MinecraftServer;

public final class Host {
    public static MinecraftServer server;
    public static class_310 client;

    public static synchronized void boot() {
        if (server != null) return;
        if (!Agent.FAILURES.isEmpty()) throw new IllegalStateException("Mixins failed: " + Agent.FAILURES);
        try {
            for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
            for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Cannot start the mod", e);
        }
        client = new class_310();
        reloadClientResources();
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
        server = new MinecraftServer();
        // Only SERVER_STARTED fires here, whereas the game fires SERVER_STARTING before it.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        connect();
        class_3222 serverPlayer = new class_3222(server, server.world, new GameProfile(UUID.randomUUID(), "Player"));
        server.players.add(serverPlayer);
        server.world.method_8649(serverPlayer);
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client, client.field_1687, serverPlayer);
        client.field_1687.method_8649(client.field_1724);
    }

    public static void connect() {
        ServerConfigurationConnectionEvents.CONFIGURE.invoker().onSendConfiguration(new class_8610(), server);
    }

    public static void reloadServerData() {
        class_3300 data = new class_3304(class_3264.field_14190);
        for (class_2378<?> registry : class_7923.field_41167) loadTags((class_2370<?>) registry, data);
        DynamicRegistries.ENTRIES.forEach(entry -> loadDynamicRegistry(data, entry));
        server.advancementLoader.reload(data);
    }

    private static <T> void loadTags(class_2370<T> registry, class_3300 data) {
        var key = registry.method_30517();
        class_3503<class_6880<T>> loader = new class_3503<>(entry -> registry.method_40264(class_5321.method_29179(key, entry)), "tags/" + class_7924.method_60915(key));
        Map<class_6862<T>, List<class_6880<T>>> tags = new HashMap<>();
        loader.method_18242(loader.method_33174(data)).forEach((tag, entries) -> tags.put(class_6862.method_40092(key, tag), List.copyOf(entries)));
        registry.method_40257(tags);
    }

    public static void reloadClientResources() {
        class_3300 assets = new class_3304(class_3264.field_14188);
        client.bakedModelManager.reload(assets);
        // Every listener starts at once with no ordering, whereas Fabric API orders reload
        // listeners by their declared dependencies.
        CompletableFuture.allOf(ResourceManagerHelper.LISTENERS.getOrDefault(class_3264.field_14188, List.of()).stream()
                .map(listener -> listener.reload(assets, ForkJoinPool.commonPool(), client)).toArray(CompletableFuture[]::new)).join();
    }

    private static <T> void loadDynamicRegistry(class_3300 data, DynamicRegistries.Entry<T> entry) {
        String directory = class_7924.method_60915(entry.key());
        class_2370<T> registry = new class_2370<>(entry.key());
        data.method_14488(directory, file -> file.method_12832().endsWith(".json")).forEach((file, resource) -> {
            try (Reader reader = resource.method_43039()) {
                T value = entry.codec().parse(JsonOps.INSTANCE, JsonParser.parseReader(reader)).getOrThrow();
                class_2378.method_10230(registry, file.method_45134(path -> path.substring(directory.length() + 1, path.length() - 5)), value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // The server world and the client world share one registry object here, whereas the game's
        // client holds its own copy synced from the server.
        server.world.registries.put(entry.key(), registry);
        client.field_1687.registries.put(entry.key(), registry);
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.method_3748(() -> true);
            client.method_1574();
        }
    }

    public static FabricDataOutput dataOutput(String modId, Path folder) {
        return new FabricDataOutput(() -> () -> modId, folder, true);
    }

    public static CompletableFuture<class_7225.class_7874> dataLookup(class_5321<?>... referenced) {
        class_7877.class_7878 registries = new class_7877.class_7878(class_7225.class_7874.of(class_7923.field_41167), List.of(referenced));
        registries.method_55299();
        return CompletableFuture.completedFuture(registries.lookup());
    }

    public static void runDataProvider(class_2405 provider) {
        provider.method_10319((path, data, hash) -> {
            Files.createDirectories(path.getParent());
            // Every file is written unconditionally and the hash is ignored, whereas the game's
            // data writer skips unchanged files and keeps a hash cache.
            Files.write(path, data);
        }).join();
    }

    private static List<Object> entrypoints(String kind) throws ReflectiveOperationException, IOException {
        List<Object> result = new ArrayList<>();
        for (JsonObject mod : Agent.modJsons()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(kind)) continue;
            for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                // Each entry must name a class with a public no-argument constructor, whereas
                // Fabric Loader's default adapter also accepts references to static fields and
                // methods.
                result.add(Class.forName(entry.getAsString()).getConstructor().newInstance());
            }
        }
        return result;
    }
}
