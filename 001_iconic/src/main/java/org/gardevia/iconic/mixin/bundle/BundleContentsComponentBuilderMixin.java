/*
 * Lets a class_9276.class_9277 builder defer to a class_5537 instance. Once setBundle has stored
 * one, the occupancy lookups inside method_57432, method_57430 and method_57436 use that
 * instance's getStackOccupancy instead of class_9276.method_57423. method_57432 also returns 0
 * without running its body when acceptsStack rejects the stack. With no stored instance, both
 * wrappers call straight through to the original code.
 */
package org.gardevia.iconic.mixin.bundle;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1799;
import net.minecraft.class_5537;
import net.minecraft.class_9276;

import org.apache.commons.lang3.math.Fraction;
import org.gardevia.iconic.content.item.bundle.IconicBundleContentsComponentBuilder;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_9276.class_9277.class)
public abstract class BundleContentsComponentBuilderMixin implements IconicBundleContentsComponentBuilder {

    /**
     * Set by BundleItemMixin right after it builds a builder; builders made anywhere else keep
     * null here.
     */
    @Unique public class_5537 bundle;

    @Override
    public void setBundle(class_5537 bundle) {
        this.bundle = bundle;
    }

    /**
     * The trailing star makes the selector match method_57432 whatever its descriptor, while the
     * other two names are matched as written.
     */
    @WrapOperation(
            method = { "method_57432*", "method_57430", "method_57436" },
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9276;method_57423(Lnet/minecraft/class_1799;)Lorg/apache/commons/lang3/math/Fraction;")
    )
    public Fraction wrapGetOccupancy(class_1799 stack, Operation<Fraction> original) {
        // A null bundle means the builder was not built by a hooked class_5537 method, so the
        // original occupancy is used.
        if (bundle == null) return original.call(stack);
        return bundle.getStackOccupancy(stack);
    }

    @WrapMethod(method = "method_57432")
    public int wrapAdd(class_1799 stack, Operation<Integer> original) {
        // Returning 0 skips the original body, so a rejected stack adds nothing to the builder in
        // this call.
        if (bundle != null && !bundle.acceptsStack(stack)) return 0;
        return original.call(stack);
    }

}
