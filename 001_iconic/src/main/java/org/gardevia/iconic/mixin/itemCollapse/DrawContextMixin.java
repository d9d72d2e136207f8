/*
 * Draws a translucent red overlay over a 16-pixel item slot while the local player's
 * ItemCollapseManager reports progress for that item. The hook runs inside method_51432 just
 * before its matrix pop. It reads progress for the stack's item using
 * method_60646().method_60637(true), and fills the part of the slot below a top gap that grows
 * with progress.
 */
package org.gardevia.iconic.mixin.itemCollapse;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_746;

import org.gardevia.iconic.api.entity.PlayerItemCollapseManager;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_332.class)
public abstract class DrawContextMixin {

    @Shadow @Final private class_310 field_44656;

    @Shadow public abstract void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int color);

    @Inject(
            method = "method_51432",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22909()V")
    )
    private void renderCollapseProgress(CallbackInfo ci, @Local(argsOnly = true) class_1799 stack, @Local(argsOnly = true, ordinal = 0) int x, @Local(argsOnly = true, ordinal = 1) int y) {
        class_746 player = this.field_44656.field_1724;
        // No local player means there is no manager to ask, so nothing is drawn.
        if (player == null) return;

        float progress = ((PlayerItemCollapseManager)player).getItemCollapseManager().getCollapseProgress(stack.method_7909(), this.field_44656.method_60646().method_60637(true));
        // Zero or negative progress draws nothing, so items with no progress keep their normal
        // look.
        if (progress <= 0.0F) return;

        // The top gap grows with progress, e.g. progress 0.25 gives y1 = y + floor(4.0) = y + 4.
        int y1 = y + class_3532.method_15375(16.0F * progress);
        // Floor above and ceil here make the two parts add up to 16, e.g. 0.25 gives y2 = y + 4 +
        // ceil(12.0) = y + 16.
        int y2 = y1 + class_3532.method_15386(16.0F * (1.0F - progress));

        // 0x7FFF0000 is ARGB, so the fill is half-transparent pure red.
        this.method_51739(class_1921.method_51785(), x, y1, x + 16, y2, 0x7FFF0000);
    }

}
