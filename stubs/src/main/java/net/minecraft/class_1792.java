// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxCount;
    private final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.components = settings.components;
    }

    /**
     * Unlike Minecraft, where the max count is an item component, it is a separate field here, so
     * it doesn't appear in the component map.
     */
    public int method_7882() { return maxCount; }
    public boolean method_31568() { return true; }
    @Override public class_1792 method_8389() { return this; }

    @SuppressWarnings("unchecked")
    public class_9323 method_57347() {
        return new class_9323() {
            @Override public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }
        };
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) { }

    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) { return false; }

    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) { return false; }

    public static class class_1793 {
        int maxCount = 64;
        final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }

    public interface class_9635 {
    }
}
