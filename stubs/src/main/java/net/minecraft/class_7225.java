// Stand-in for Minecraft's RegistryWrapper and its WrapperLookup; Impl is a registry's lookup (its entries' owner), Delegating forwards to another one.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 {}

    interface class_7226<T> extends class_7225<T>, class_7876<T> {
        interface class_7875<T> extends class_7226<T> {
            class_7226<T> method_46725();
        }
    }
}
