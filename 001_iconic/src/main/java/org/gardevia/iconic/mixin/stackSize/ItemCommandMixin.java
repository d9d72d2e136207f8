/*
 * Mixin that swaps the int literal 99 in class_5687.method_32707 for 1024, the same value
 * InventoryMixin uses.
 */
package org.gardevia.iconic.mixin.stackSize;

import net.minecraft.class_5687;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_5687.class)
public abstract class ItemCommandMixin {

    @ModifyConstant(method = "method_32707", constant = @Constant(intValue = 99))
    private static int changeMaxStackSizeLimit(int original) {
        return 1024;
    }

}
