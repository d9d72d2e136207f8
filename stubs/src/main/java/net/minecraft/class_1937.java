// Stand-in for Minecraft's World: its blocks (air where none was set), its entities and the registries it reaches.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_4538 {
    public final boolean field_9236;
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    public final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_27852(class_2246.field_10124)) blocks.remove(pos); else blocks.put(pos, state);
        // Unlike Minecraft, this stub runs no neighbour updates and no hooks on the old state; it
        // calls only the new block's placement hook, and only on the server.
        if (!field_9236) state.method_26204().method_9615(state, this, pos, old, false);
        return true;
    }

    /**
     * The flag is ignored and the block always becomes air, where Minecraft keeps a fluid's block
     * state.
     */
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_5455 method_30349() {
        return this::registry;
    }

    @SuppressWarnings("unchecked")
    private <E> class_2378<E> registry(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return (class_2378<E>) registry;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.method_5829().method_994(box)).toList();
    }

    public void tick() {
        new ArrayList<>(entities).forEach(class_1297::method_5773);
    }
}
