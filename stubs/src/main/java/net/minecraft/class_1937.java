// Stand-in for Minecraft's World: its blocks (air where none was set) and its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_27852(class_2246.field_10124)) return blocks.remove(pos) != null;
        return !state.equals(blocks.put(pos, state));
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void tick() {
        new ArrayList<>(entities).forEach(class_1297::method_5773);
    }
}
