// Stand-in for Minecraft's DataProvider: one data generation step; writes JSON pretty-printed with sorted keys ("type", "parent", then alphabetical).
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

public interface class_2405 {
    CompletableFuture<?> method_10319(class_7403 writer);

    String method_10321();

    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        byte[] bytes = new GsonBuilder().setPrettyPrinting().create().toJson(sorted(json)).getBytes(StandardCharsets.UTF_8);
        try {
            writer.method_44123(path, bytes, Hashing.sha1().hashBytes(bytes));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    private static JsonElement sorted(JsonElement json) {
        if (json instanceof JsonArray array) {
            JsonArray result = new JsonArray();
            array.forEach(element -> result.add(sorted(element)));
            return result;
        }
        if (!(json instanceof JsonObject object)) return json;
        JsonObject result = new JsonObject();
        object.keySet().stream().sorted(Comparator.<String, Boolean>comparing(key -> !key.equals("type")).thenComparing(key -> !key.equals("parent")).thenComparing(Comparator.naturalOrder())).forEach(key -> result.add(key, sorted(object.get(key))));
        return result;
    }
}
