// Stand-in for Minecraft's ComponentHolder.
package net.minecraft;

/**
 * Lacks the game's get and contains helpers.
 */
public interface class_9322 {
    class_9323 method_57353();

    default <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57353().method_58694(type);
        return value != null ? value : fallback;
    }
}
