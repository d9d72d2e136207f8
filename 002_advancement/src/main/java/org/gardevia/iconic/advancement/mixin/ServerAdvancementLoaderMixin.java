package org.gardevia.iconic.advancement.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_161;
import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8779;

import org.gardevia.iconic.advancement.api.AdvancementEvents;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_2989.class)
public class ServerAdvancementLoaderMixin {


    @Shadow @Final private class_7225.class_7874 field_48787;

    @ModifyVariable(method = "method_20723", at = @At("STORE"))
    private class_161 modifyAdvancement(class_161 advancement, @Local(argsOnly = true) class_2960 id) {
        // Makes the builder
        class_161.class_162 builder = fromAdvancement(advancement);
        // Hash over the builder's fields (AdvancementBuilderMixin), taken before the event so any change by listeners can be detected afterwards.
        int original = builder.hashCode();
        // Triggers the event
        class_5321<class_161> key = class_5321.method_29179(class_7924.field_52177, id);
        AdvancementEvents.MODIFY.invoker().modifyLootTable(key, builder, advancement, field_48787);
        // Checks changes
        if (builder.hashCode() == original) return advancement;
        return builder.build();
    }


    /**
     * Creates a new builder from the original advancement.
     * Note this function sets the original parent, display, rewards, criteria and requirements.
     * @return A new advancement builder
     */
    @Unique
    private static class_161.class_162 fromAdvancement(class_161 advancement) {
        // Fresh builder, so only the fields copied below carry over.
        class_161.class_162 builder = class_161.class_162.method_707();
        // Parent and display are set only when the advancement has them.
        if (advancement.comp_1912().isPresent()) builder.method_701(new class_8779(advancement.comp_1912().get(), advancement));
        if (advancement.comp_1913().isPresent()) builder.method_693(advancement.comp_1913().get());
        builder.method_706(advancement.comp_1914());
        advancement.comp_1915().forEach(builder::method_705);
        // Requirements are copied explicitly, so build keeps them rather than deriving new ones.
        builder.method_34884(advancement.comp_1916());
        return builder;
    }

}
