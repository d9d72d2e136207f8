// Stand-in for Minecraft's Text: a translatable key and its arguments.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    static class_2561 method_43469(String key, Object... args) {
        return new Translatable(key, List.of(args));
    }

    record Translatable(String key, List<Object> args) implements class_2561 { }
}
