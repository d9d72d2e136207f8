/*
 * Replaces the model lookup in class_763.method_3308 with a per-stack override. When the stack
 * carries IconicComponentTypes.CUSTOM_ITEM_MODEL, the identifier it holds is turned into a
 * class_1091 and looked up in field_4128 instead of going through method_3304 for the item. Stacks
 * without the component take the usual path, so only tagged stacks change.
 */
package org.gardevia.iconic.mixin.customItemModel;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1092;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_763;

import org.gardevia.iconic.registry.IconicComponentTypes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_763.class)
public abstract class ItemModelsMixin {

    @Shadow @Final private class_1092 field_4128;

    @Shadow public abstract class_1087 method_3304(class_1792 item);

    @Redirect(
            method = "method_3308",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_763;method_3304(Lnet/minecraft/class_1792;)Lnet/minecraft/class_1087;")
    )
    private class_1087 getCustomModel(class_763 instance, class_1792 item, @Local(argsOnly = true) class_1799 stack) {
        // Passing null as the default turns an absent component into the signal to fall back.
        class_2960 customModelId = stack.method_57825(IconicComponentTypes.CUSTOM_ITEM_MODEL, null);
        if (customModelId == null) return this.method_3304(item);

        // The stored identifier is converted here, so the component holds a plain class_2960
        // rather than a model id.
        class_1091 modelId = class_1091.method_61078(customModelId);
        return this.field_4128.method_4742(modelId);
    }

}
