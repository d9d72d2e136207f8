/*
 * Overrides two static methods of the targeted block class: method_10898 does nothing, and
 * method_10899 leaves the answer entirely to ConstructHelper.canDispense.
 */
package org.gardevia.iconic.construct.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2570;
import net.minecraft.class_2631;

import org.gardevia.iconic.construct.ConstructHelper;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2570.class)
public class WitherSkullBlockMixin {

    @WrapMethod(method = "method_10898")
    private static void cancelOnPlaced(class_1937 world, class_2338 pos, class_2631 blockEntity, Operation<Void> original) {}

    @WrapMethod(method = "method_10899")
    private static boolean modifyCanDispense(class_1937 world, class_2338 pos, class_1799 stack, Operation<Boolean> original) {
        // The stack argument is ignored, and only the world and position reach the helper.
        return ConstructHelper.canDispense(world, pos);
    }

}
