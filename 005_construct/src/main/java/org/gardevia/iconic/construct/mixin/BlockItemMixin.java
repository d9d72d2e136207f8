/*
 * Wraps method_7712 of the targeted item class so that construct spawning is tried right after the
 * wrapped call finishes, using the world and position read from its context argument.
 */
package org.gardevia.iconic.construct.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;

import org.gardevia.iconic.construct.ConstructHelper;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1747.class)
public abstract class BlockItemMixin {

    @WrapMethod(method = "method_7712")
    private class_1269 trySpawnConstructs(class_1750 context, Operation<class_1269> original) {
        var result = original.call(context);
        // Spawning is tried only when the result's method_23665 is true, and the result is
        // returned unchanged either way.
        if (result.method_23665()) {
            ConstructHelper.trySpawnConstructs(context.method_8045(), context.method_8037());
        }
        return result;
    }

}
