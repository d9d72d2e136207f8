// Stand-in for Minecraft's ItemModelGenerator: hands over item models.
package net.minecraft;

import java.util.function.BiConsumer;

import com.google.gson.JsonElement;

public record class_4915(BiConsumer<class_2960, JsonElement> models) {
    public void method_25733(class_1792 item, class_4942 model) {
        model.upload(class_7923.field_41178.method_10221(item).method_45134(path -> "item/" + path), models);
    }
}
