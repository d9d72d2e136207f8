/*
 * Holds two nested classes, each attached to a block class. In each, one hook stops a target
 * method from running at all. The other hook lets a second target run, then replaces its boolean
 * result with ConstructHelper.canDispense for the same world and position.
 */
package org.gardevia.iconic.construct.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2570;
import net.minecraft.class_4538;

import org.gardevia.iconic.construct.ConstructHelper;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * removes the vanilla construct spawning from {@code onBlockAdded} and replaces the dispenser placement check
 * with a check for construction
 */
public class BlockFixMixins {

    @Mixin(class_2276.class)
    public static abstract class CarvedPumpkinBlockMixin {

        @Inject(method = "method_9615", at = @At("HEAD"), cancellable = true)
        private void cancelOnBlockAdded(CallbackInfo ci) {
            // Cancelling at HEAD returns before any of method_9615 runs, so its body never
            // executes.
            ci.cancel();
        }

        @Inject(method = "method_9733", at = @At("RETURN"), cancellable = true)
        private void modifyCanDispense(class_4538 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
            // Because this hook is injected at RETURN, the original check still runs in full, and
            // only its answer is thrown away and replaced.
            cir.setReturnValue(ConstructHelper.canDispense(world, pos));
        }

    }

    @Mixin(class_2570.class)
    public static class WitherSkullBlockMixin {

        /**
         * The trailing asterisk makes this match every overload whose name is method_9567.
         */
        @Inject(method = "method_9567*", at = @At("HEAD"), cancellable = true)
        private void cancelOnBlockAdded(CallbackInfo ci) {
            ci.cancel();
        }

        @Inject(method = "method_10899", at = @At("RETURN"), cancellable = true)
        private static void modifyCanDispense(class_1937 world, class_2338 pos, class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
            cir.setReturnValue(ConstructHelper.canDispense(world, pos));
        }

    }

}
