// Stand-in for Minecraft's Model (data generation): a parent model and the one texture it takes.
package net.minecraft;

import java.util.function.BiConsumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record class_4942(String parent, String textureKey) {
    public void upload(class_2960 id, BiConsumer<class_2960, JsonElement> models) {
        models.accept(id, JsonParser.parseString("""
                {"parent": "minecraft:%s", "textures": {"%s": "%s"}}""".formatted(parent, textureKey, id)));
    }
}
