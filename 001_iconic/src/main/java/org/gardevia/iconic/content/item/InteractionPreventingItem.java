/*
 * Lets a held item decide block interaction from the targeted block state and face.
 */
package org.gardevia.iconic.content.item;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

public interface InteractionPreventingItem {

    boolean doBlockInteractions(class_1309 user, class_2680 state, class_2350 side);

    /**
     * Reads the block state at the hit position and the hit side, and returns the held item's
     * doBlockInteractions result. Returns false when the item in that hand does not implement this
     * interface. Both interaction-manager mixins treat true as forcing their check to true.
     */
    static boolean itemBasedInteractions(class_1309 user, class_1268 hand, class_3965 hit) {
        class_1799 stack = user.method_5998(hand);
        if (stack.method_7909() instanceof InteractionPreventingItem item) {
            class_1937 world = user.method_5770();
            class_2680 state = world.method_8320(hit.method_17777());
            class_2350 side = hit.method_17780();
            return item.doBlockInteractions(user, state, side);
        }
        return false;
    }

}
