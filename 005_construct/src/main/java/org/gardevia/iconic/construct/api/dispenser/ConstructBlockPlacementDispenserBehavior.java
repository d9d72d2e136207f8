/*
 * Dispenser behavior that places a block item in front of the dispenser only when some construct
 * could then be built there. It tests this by setting the block briefly, asking
 * ConstructHelper.canDispense, and clearing the spot again. Only then does it run the item's own
 * placement, and afterwards it lets constructs try to spawn. The stack is returned on every path.
 */
package org.gardevia.iconic.construct.api.dispenser;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2968;
import net.minecraft.class_2970;

import org.gardevia.iconic.construct.ConstructHelper;

public class ConstructBlockPlacementDispenserBehavior extends class_2970 {

    @Override
    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        // Starts the success flag at false so every early return reports failure; it is set from
        // the placement result further down.
        this.method_27955(false);
        class_1937 world = pointer.comp_1967();
        if (world == null) {
            return stack;
        }

        class_2350 dir = pointer.comp_1969().method_11654(class_2315.field_10918);
        class_2338 pos = pointer.comp_1968().method_10093(dir);
        // The side given to the placement context is dir when the neighbouring position from
        // pos.method_10074() is air, otherwise class_2350.field_11036.
        class_2350 side = world.method_22347(pos.method_10074()) ? dir : class_2350.field_11036;

        // A spot that is not air is left alone.
        if (world.method_22347(pos) && stack.method_7909() instanceof class_1747 blockItem) {
            world.method_8501(pos, blockItem.method_7711().method_9564());

            // Place the block temporarily only to check whether it would complete a construct
            if (!ConstructHelper.canDispense(world, pos)) {
                // Removes the temporary block so a refused dispense leaves the spot as it was.
                world.method_8650(pos, false);
                return stack;
            }

            // Cleared again before the real placement, so the item places into an empty spot
            // through its normal placement path.
            world.method_8650(pos, false);

            class_1750 context = new class_2968(
                    world,
                    pos,
                    dir,
                    stack,
                    side
            );

            class_1269 result = blockItem.method_7712(context);
            this.method_27955(result.method_23665());

            // Called whatever the placement result was; it only acts if the block now at pos
            // carries the construct tag.
            ConstructHelper.trySpawnConstructs(world, pos);
        }
        return stack;
    }
}
