// Stand-in for Minecraft's Ingredient: the items a recipe slot accepts, as the JSON list a recipe writes.
package net.minecraft;

import java.util.Arrays;

public record class_1856(String json) {
    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Arrays.toString(Arrays.stream(items).map(item -> "{\"item\": \"" + class_7923.field_41178.method_10221(item.method_8389()) + "\"}").toArray()));
    }
}
