package org.gardevia.iconic.autoDatagen.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_7877;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Replaces the wrapped method with a no-op so that unresolved reference errors are not raised.
 */
@Mixin(class_7877.class_7878.class)
public class RegistryBuilderRegistriesMixin {

    /**
     * Because the original is never invoked, none of the wrapped method's body runs on any call.
     */
    @WrapMethod(method = "method_55299")
    private void ignoreReferenceErrors(Operation<Void> original) {
        // Do nothing.
    }

}
