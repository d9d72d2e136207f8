// Stand-in for Minecraft's BakedModelManager: the baked models by id, the missing model for others.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1092 {
    public final Map<class_1091, class_1087> models = new HashMap<>();
    private final class_1087 missing = () -> new class_809(Map.of());

    public class_1087 method_4742(class_1091 id) {
        return models.getOrDefault(id, missing);
    }

    public class_1087 method_4744() { return missing; }
}
