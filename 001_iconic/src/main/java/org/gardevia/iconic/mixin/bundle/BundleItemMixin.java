/*
 * Adds IconicBundleItem to class_5537 and hooks two of its code paths. The literal 64 in
 * method_7851 is replaced by getCapacity(). Each class_9276.class_9277 built in method_31565 or
 * method_31566 gets this item through setBundle before the original code uses it. That handoff
 * lets BundleContentsComponentBuilderMixin route occupancy and acceptance checks to this item.
 */
package org.gardevia.iconic.mixin.bundle;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_5537;
import net.minecraft.class_9276;

import org.gardevia.iconic.content.item.bundle.IconicBundleContentsComponentBuilder;
import org.gardevia.iconic.content.item.bundle.IconicBundleItem;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_5537.class)
public class BundleItemMixin implements IconicBundleItem {

    /**
     * Every int constant 64 in method_7851 is swapped, so each use of that literal in the method
     * takes the capacity value.
     */
    @ModifyConstant(
            method = "method_7851",
            constant = @Constant(intValue = 64)
    )
    private int changeCapacity(int capacity) {
        return this.getCapacity();
    }

    @WrapOperation(
            method = { "method_31565", "method_31566" },
            at = @At(value = "NEW", target = "(Lnet/minecraft/class_9276;)Lnet/minecraft/class_9276$class_9277;")
    )
    public class_9276.class_9277 setBuilderBundle(class_9276 base, Operation<class_9276.class_9277> original) {
        // The cast through Object compiles because the mixin is merged into class_5537 at runtime;
        // the builder cast relies on BundleContentsComponentBuilderMixin applying to class_9277.
        class_9276.class_9277 builder = original.call(base);
        ((IconicBundleContentsComponentBuilder) builder).setBundle((class_5537)(Object)this);
        return builder;
    }

}
