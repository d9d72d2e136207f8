/*
 * Lets the targeted entity class react to being built as a construct by calling its own
 * method_6499.
 */
package org.gardevia.iconic.construct.mixin.entity;

import net.minecraft.class_1439;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2700;

import org.gardevia.iconic.construct.api.entity.ConstructableEntity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1439.class)
public abstract class IronGolemEntityMixin implements ConstructableEntity {

    @Shadow
    public abstract void method_6499(boolean playerCreated);

    @Override
    public void onConstructed(class_2700.class_2702 result, class_1937 world, class_2338 headPos) {
        // Passes true for the shadowed parameter named playerCreated, and leaves the match result,
        // world and head position unused.
        method_6499(true);
    }

}
