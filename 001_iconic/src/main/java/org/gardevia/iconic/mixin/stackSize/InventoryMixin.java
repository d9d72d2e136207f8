/*
 * Mixin that replaces the int literal 99 inside class_1263.method_5444 with 1024.
 */
package org.gardevia.iconic.mixin.stackSize;

import net.minecraft.class_1263;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1263.class)
public interface InventoryMixin {

    @ModifyConstant(
            method = "method_5444",
            constant = @Constant(intValue = 99)
    )
    private int changeMaxStackSizeLimit(int original) {
        // The incoming value is ignored, so every matched 99 in that method becomes 1024.
        return 1024;
    }

}
