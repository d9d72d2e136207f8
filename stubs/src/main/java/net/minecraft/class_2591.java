// Stand-in for Minecraft's BlockEntityType.
package net.minecraft;

/**
 * No factory or set of valid blocks is kept here, unlike Minecraft's block entity type.
 */
public class class_2591<T extends class_2586> {
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
