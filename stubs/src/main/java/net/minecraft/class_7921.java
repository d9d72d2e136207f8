// Stand-in for Minecraft's SimpleDefaultedRegistry.
package net.minecraft;

public class class_7921<T> extends class_2370<T> implements class_7922<T> {
    /**
     * Takes no default id, unlike the game's defaulted registry.
     */
    public class_7921(class_5321<? extends class_2378<T>> key) {
        super(key);
    }
}
