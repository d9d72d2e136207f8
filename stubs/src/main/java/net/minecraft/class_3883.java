// Stand-in for Minecraft's FeatureRendererContext: a renderer's model and texture, for its feature layers.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
    M method_4038();

    class_2960 method_3931(T entity);
}
