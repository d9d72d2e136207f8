/*
 * Extends class_3503 so that a tag file can also remove entries from a tag. While files are loaded
 * in method_33174, each JSON element is parsed again as a RemovalTagFile, and any removals are
 * stored per tag id in pendingRemovals. Wrapping method_18242 lets the original build run first,
 * then strips the removed values from each matching built tag. pendingRemovals is the only state
 * the two hooks share. The load hook must run before the build for removals to take effect.
 */
package org.gardevia.iconic.tag.mixin;

import com.google.gson.JsonElement;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3497;
import net.minecraft.class_3503;

import org.gardevia.iconic.Iconic;
import org.gardevia.iconic.tag.content.RemovalTagFile;
import org.gardevia.iconic.tag.content.TagValueGetter;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3503.class)
public class TagGroupLoaderMixin<T> {
    /**
     * Shadowed element lookup, handed to TagValueGetter so removal entries resolve against the
     * same lookup the loader uses.
     */
    @Shadow @Final Function<class_2960, Optional<? extends T>> field_15609;

    /**
     * Keyed by tag id, it keeps removals from every loaded file until the next build consumes and
     * clears them.
     */
    @Unique
    private final Map<class_2960, List<class_3497>> pendingRemovals = new HashMap<>();

    /**
     * Handle removal tag files.
     */
    @Inject(
            method = "method_33174",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_7475;comp_812()Z",
                    shift = At.Shift.AFTER
            )
    )
    private void collectRemovals(
            class_3300 resourceManager,
            CallbackInfoReturnable<Map<class_2960, List<class_3503.class_5145>>> cir,
            @Local List<class_3503.class_5145> list,
            @Local JsonElement element,
            @Local(ordinal = 1) class_2960 path
    ) {
        try {
            if (list.isEmpty()) return;
            // getOrThrow throws when the element does not parse. The catch below logs this, so a
            // bad removal section does not abort the tag load.
            RemovalTagFile file = RemovalTagFile.CODEC.parse(JsonOps.INSTANCE, element).getOrThrow();
            if (file.removals().isEmpty()) return;
            // Removals from several files for the same tag id are appended, not replaced.
            pendingRemovals.computeIfAbsent(path, id -> new ArrayList<>()).addAll(file.removals());
        } catch (Exception e) {
            Iconic.LOGGER.error("Failed to load tag removals", e);
        }
    }

    /**
     * Apply removal tag files to tags.
     */
    @WrapMethod(method = "method_18242")
    private Map<class_2960, Collection<T>> applyRemovals(Map<class_2960, List<class_3503.class_5145>> tags, Operation<Map<class_2960, Collection<T>>> original) {
        // Removals apply to the fully built result, after the original call has resolved every
        // tag.
        Map<class_2960, Collection<T>> result = original.call(tags);
        pendingRemovals.forEach((id, removals) -> {
            Collection<T> entries = result.get(id);
            // A tag id with no built tag is skipped, and its removals are discarded by the clear
            // below.
            if (entries == null) return;
            Set<T> toRemove = new HashSet<>();
            // Each removal entry is resolved through the element lookup and the already-built
            // result, and every value it yields is added to toRemove.
            removals.forEach(removal -> removal.method_26790(new TagValueGetter<>(this.field_15609, result), toRemove::add));
            // LinkedHashSet keeps the survivors in their original order. For example, entries [a,
            // b, c] with toRemove {b} become [a, c].
            result.put(id, entries.stream().filter(entry -> !toRemove.contains(entry)).collect(Collectors.toCollection(LinkedHashSet::new)));
        });
        // Clearing stops removals from one load from being applied again on a later build.
        pendingRemovals.clear();
        return result;
    }
}
