/*
 * When built as a construct, the targeted entity moves itself onto the matched structure and turns
 * to match that structure's axis. It then calls method_6885. Last, it passes itself, with each
 * class_3222 player within 50 blocks, to class_174.field_1182.method_9124.
 */
package org.gardevia.iconic.construct.mixin.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1528;
import net.minecraft.class_174;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2700;
import net.minecraft.class_3222;

import org.gardevia.iconic.construct.api.entity.ConstructableEntity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1528.class)
public abstract class WitherEntityMixin extends class_1297 implements ConstructableEntity {

    public WitherEntityMixin(class_1299<?> type, class_1937 world) {
        // Extending class_1297 lets the hook call inherited position and rotation methods on this,
        // and the constructor only forwards its arguments to super.
        super(type, world);
    }

    @Shadow
    public abstract void method_6885();

    @Override
    public void onConstructed(class_2700.class_2702 result, class_1937 world, class_2338 headPos) {
        // Takes the block position of the pattern cell at (1, 2, 0). Adding 0.5 to x and z centres
        // on that block and 0.55 lifts it, so a cell at (10, 64, -3) gives (10.5, 64.55, -2.5).
        var pos = result.method_11717(1, 2, 0).method_11683();
        this.method_5808(
                pos.method_10263() + 0.5,
                pos.method_10264() + 0.55,
                pos.method_10260() + 0.5,
                result.method_11719().method_10166() == class_2350.class_2351.field_11048 ? 0.0f : 90.0f,
                0.0f
        );
        this.method_5636(result.method_11719().method_10166() == class_2350.class_2351.field_11048 ? 0.0f : 90.0f);
        this.method_6885();
        // The box grows by 50 on every side of the entity's current box.
        var box = this.method_5829().method_1014(50.0);
        world.method_18467(class_3222.class, box).forEach(player -> class_174.field_1182.method_9124(player, this));
    }

}
