/*
 * Replaces the drawing done by class_8020.method_48210 with two texture layers and never invokes
 * the original operation. The two shadowed booleans choose the opacity value and the main texture.
 */
package org.gardevia.iconic.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_8020;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_8020.class)
public class LogoDrawerMixin {

    @Unique
    private static final class_2960 MINECRAFT_TEXTURE = class_2960.method_60654("textures/gui/title/minecraft.png");
    @Unique
    private static final class_2960 MINCERAFT_TEXTURE = class_2960.method_60654("textures/gui/title/minceraft.png");
    @Unique
    private static final class_2960 EDITION_TEXTURE = class_2960.method_60654("textures/gui/title/edition.png");

    @Shadow
    @Final
    private boolean field_41810;
    @Shadow
    @Final
    private boolean field_41811;

    @WrapMethod(method = "method_48210")
    public void draw(class_332 context, int screenWidth, float alpha, int y, Operation<Void> original) {
        // The fourth argument is 1 when field_41811 is true, and the passed alpha otherwise.
        context.method_51422(1.0f, 1.0f, 1.0f, this.field_41811 ? 1.0f : alpha);
        // Centres the 256-wide image; for example, a screenWidth of 854 gives x = 427 - 128 = 299.
        int x = screenWidth / 2 - 128;
        // MINCERAFT_TEXTURE is chosen when field_41810 is true; the edition layer is then drawn on
        // top at the same position.
        context.method_25290(this.field_41810 ? MINCERAFT_TEXTURE : MINECRAFT_TEXTURE, x, y, 0.0f, 0.0f, 256, 64, 256, 64);
        context.method_25290(EDITION_TEXTURE, x, y, 0.0f, 0.0f, 256, 64, 256, 64);
        // Calls method_51422 again with all four values set to 1, undoing the value set before
        // drawing.
        context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
    }
}
