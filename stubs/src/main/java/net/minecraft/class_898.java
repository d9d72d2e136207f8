// Stand-in for Minecraft's EntityRenderDispatcher: the renderer of each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_898 {
    public final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        return (class_897<? super T>) renderers.get(entity.method_5864());
    }
}
