/*
 * Provides a client-only hook for posing a model around a held item, plus a helper that picks an
 * arm part.
 */
package org.gardevia.iconic.content.item;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_630;

public interface PoseableItem {
    @Environment(EnvType.CLIENT)
    void poseModel(class_630 root, class_1309 user, class_1799 stack, class_1306 arm);

    /**
     * Maps field_6183 to the "right_arm" child of root and field_6182 to the "left_arm" child,
     * looked up through method_32086.
     */
    static class_630 getArmModel(class_630 root, class_1306 arm) {
        return switch (arm) {
            case field_6183 -> root.method_32086("right_arm");
            case field_6182 -> root.method_32086("left_arm");
        };
    }
}
