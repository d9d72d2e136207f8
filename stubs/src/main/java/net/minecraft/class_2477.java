// Stand-in for Minecraft's Language: the bundled en_us translations.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_2477 {
    /**
     * Fixed at load; Minecraft's Language can be swapped with setInstance.
     */
    private static final class_2477 INSTANCE = new class_2477(class_2477.class.getResourceAsStream("/assets/minecraft/lang/en_us.json"));

    private final JsonObject translations;

    private class_2477(InputStream in) {
        translations = in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static class_2477 method_10517() { return INSTANCE; }

    public boolean method_4678(String key) { return translations.has(key); }
}
