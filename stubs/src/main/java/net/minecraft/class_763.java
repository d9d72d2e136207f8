// Stand-in for Minecraft's ItemModels: an item's inventory model.
package net.minecraft;

public class class_763 {
    private final class_1092 field_4128;

    public class_763(class_1092 modelManager) {
        this.field_4128 = modelManager;
    }

    public class_1087 method_3304(class_1792 item) {
        // Asks the model manager on every call, where the game reads a cache that is filled on
        // resource reload.
        return field_4128.method_4742(class_1091.method_61078(class_7923.field_41178.method_10221(item)));
    }

    public class_1087 method_3308(class_1799 stack) {
        return this.method_3304(stack.method_7909());
    }

    public class_1092 method_3303() { return field_4128; }
}
