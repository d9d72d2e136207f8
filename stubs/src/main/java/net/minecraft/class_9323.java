// Stand-in for Minecraft's ComponentMap.
package net.minecraft;

/**
 * Not iterable here, unlike the game's component map.
 */
public interface class_9323 {
    <T> T method_58694(class_9331<? extends T> type);

    default boolean method_57832(class_9331<?> type) {
        return method_58694(type) != null;
    }
}
