// Stand-in for Minecraft's DataProvider: one data generation step, writing pretty-printed JSON files, keys sorted.
package net.minecraft;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.CompletableFuture;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

public interface class_2405 {
    CompletableFuture<?> method_10319(class_7403 writer);

    String method_10321();

    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        byte[] bytes = new GsonBuilder().setPrettyPrinting().create().toJson(sorted(json)).getBytes(StandardCharsets.UTF_8);
        // The file is written at once on the calling thread, whereas Minecraft writes it on a
        // background executor.
        try {
            writer.method_44123(path, bytes, Hashing.sha1().hashBytes(bytes));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    static <T> CompletableFuture<?> method_53496(class_7403 writer, class_7225.class_7874 lookup, Codec<T> codec, T value, Path path) {
        // The lookup is ignored here, whereas Minecraft encodes with ops that can see its
        // registries.
        return method_10320(writer, codec.encode(value, JsonOps.INSTANCE, JsonOps.INSTANCE.empty()).getOrThrow(), path);
    }

    private static JsonElement sorted(JsonElement json) {
        if (json instanceof JsonArray array) array.forEach(class_2405::sorted);
        if (json instanceof JsonObject object) object.keySet().stream().sorted(Comparator.comparing(key -> key.equals("type") ? "0" : key.equals("parent") ? "1" : "2" + key))
                .toList().forEach(key -> object.add(key, sorted(object.remove(key))));
        return json;
    }
}
