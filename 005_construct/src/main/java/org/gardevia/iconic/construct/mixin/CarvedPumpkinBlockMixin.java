/*
 * Replaces two methods of the targeted block class: method_9615 becomes a no-op, and method_9733
 * answers only with ConstructHelper.canDispense.
 */
package org.gardevia.iconic.construct.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1937;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

import org.gardevia.iconic.construct.ConstructHelper;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2276.class)
public abstract class CarvedPumpkinBlockMixin {

    @WrapMethod(method = "method_9615")
    private void cancelOnBlockAdded(class_2680 newState, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify, Operation<Void> original) {}

    @WrapMethod(method = "method_9733")
    private boolean modifyCanDispense(class_4538 world, class_2338 pos, Operation<Boolean> original) {
        // original is never called, so the wrapped check plays no part in the answer.
        return ConstructHelper.canDispense(world, pos);
    }

}
