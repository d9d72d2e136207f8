/*
 * Wraps a static method of class_1092 that turns one file entry into a pair, so that files meant
 * for the custom loaders are not processed there.
 */
package org.gardevia.iconic.customModel.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.datafixers.util.Pair;

import java.io.BufferedReader;
import java.util.Map;

import net.minecraft.class_1092;
import net.minecraft.class_2960;
import net.minecraft.class_3298;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1092.class)
public class BakedModelManagerMixin {

    // Model files that declare a "format" entry are skipped here, as they are handled by the custom loaders.
    @WrapMethod(method = "method_45898")
    private static Pair<class_2960, class_3298> ignoreCustomModelFiles(Map.Entry<class_2960, class_3298> entry, Operation<Pair<class_2960, class_3298>> original) {
        // The file is opened and parsed here separately, before the original call runs.
        try (BufferedReader reader = entry.getValue().method_43039()) {
            JsonElement element = JsonParser.parseReader(reader);
            // For such files null is returned in place of a pair, and the original is never
            // called.
            if (element.isJsonObject() && element.getAsJsonObject().has("format")) return null;
        } catch (Exception ignored) {}
        return original.call(entry);
    }

}
