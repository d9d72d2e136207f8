// Stand-in for Minecraft's BlockStateModelGenerator: hands over block state definitions and block models.
package net.minecraft;

import java.util.function.BiConsumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record class_4910(BiConsumer<class_2960, JsonElement> blockStates, BiConsumer<class_2960, JsonElement> models) {
    public void method_25641(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        class_2960 model = id.method_45134(path -> "block/" + path);
        class_4943.CUBE_ALL.upload(model, models);
        blockStates.accept(id, JsonParser.parseString("""
                {"variants": {"": {"model": "%s"}}}""".formatted(model)));
    }
}
