package org.gardevia.iconic.blockInteraction.api.block;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_630;

/**
 * How a held PersistentInteractionBlock poses the player: the model in third person, the arm and
 * item in first person.
 */
public interface BlockUseAction {

    void applyThirdPersonTransform(class_630 root, int ticksHeld, float tickProgress, class_1937 world, class_2338 pos, class_2680 state, class_1657 player, class_1306 arm, class_1799 stack);

    void applyFirstPersonTransform(class_4587 matrices, int ticksHeld, float tickProgress, class_1937 world, class_2338 pos, class_2680 state, class_1657 player, class_1306 arm, class_1799 stack);

    /**
     * Applies the first-person transform of the block the player holds, under the same conditions
     * as the third-person one.
     */
    static void applyBlockUseActionTransformation(class_1657 player, float tickDelta, class_1268 hand, class_1799 stack, class_4587 matrices) {
        if (hand != player.method_6058() || player.method_6115()) return;

        class_2338 pos = player.getUsingBlockPos();
        if (pos == null) return;

        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(pos);
        if (!(state.method_26204() instanceof PersistentInteractionBlock block)) return;

        BlockUseAction action = block.getUseAction(world, state, pos, player);
        if (action == null) return;

        class_1306 arm = player.method_6068();
        if (hand == class_1268.field_5810) arm = arm.method_5928();
        action.applyFirstPersonTransform(matrices, player.getBlockUseTime(), tickDelta, world, pos, state, player, arm, stack);
    }

}
