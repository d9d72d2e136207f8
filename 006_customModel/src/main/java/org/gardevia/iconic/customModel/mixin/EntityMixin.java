/*
 * Makes class_1297 implement Ageing, with getAge returning the entity's field_6012 counter.
 */
package org.gardevia.iconic.customModel.mixin;

import net.minecraft.class_1297;

import org.gardevia.iconic.customModel.api.animation.Ageing;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@SuppressWarnings("ConstantConditions")
@Mixin(class_1297.class)
public class EntityMixin implements Ageing {

    /**
     * Shadowed so the mixin reads the target class's own field.
     */
    @Shadow
    public int field_6012;

    @Override
    public int getAge() {
        return this.field_6012;
    }

}
