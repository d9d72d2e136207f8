/*
 * Collects tag contents in memory and writes one file per tag when this provider runs. A run first
 * waits for the registry lookup, then clears the builders. The subclass then fills them through
 * generate and addToTag. Each builder is saved to a path derived from its tag's registry key and
 * identifier, and the returned future completes after every write finishes.
 */
package org.gardevia.iconic.autoDatagen.api.generator.tag;

import com.google.common.collect.Maps;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_3495;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7475;
import net.minecraft.class_7784;

/**
 * Simple tag provider which builds tags from the identifiers of the entries added to them
 * and writes one file per tag.
 */
public abstract class SimpleTagGenerator implements class_2405 {

    protected final FabricDataOutput output;
    protected final CompletableFuture<class_7225.class_7874> lookupFuture;

    @Override
    public String method_10321() {
        return "Simple Tags";
    }

    /**
     * Keeps tags in first-added order, so the write futures are created in that order; each
     * builder gathers entry identifiers.
     */
    protected final Map<class_6862<?>, class_3495> builders = Maps.newLinkedHashMap();

    public SimpleTagGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> lookupFuture) {
        this.output = output;
        this.lookupFuture = lookupFuture;
    }

    protected abstract void generate(class_7225.class_7874 wrapperLookup);

    public void addToTag(class_6862<?> tag, class_6880<?> value) {
        // The entry must carry a registry key, or orElseThrow throws before anything is added.
        builders
                .computeIfAbsent(tag, id -> class_3495.method_26778())
                .method_26784(value.method_40230().orElseThrow().method_29177());
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 cache) {
        return lookupFuture.thenCompose(
                (wrapperLookup) -> run(cache, wrapperLookup)
        );
    }

    protected CompletableFuture<?> run(class_7403 cache, class_7225.class_7874 wrapperLookup) {
        // The map is instance state shared across runs, so clearing it stops an earlier run's tags
        // from being written again.
        builders.clear();
        generate(wrapperLookup);

        @SuppressWarnings("SuspiciousToArrayCall")
        CompletableFuture<?>[] futures = builders.entrySet().stream().map(entry -> {
            class_6862<?> tag = entry.getKey();
            class_3495 builder = entry.getValue();
            class_7784.class_7489 resolver = output.method_60918(tag.comp_326());
            class_7475 file = new class_7475(builder.method_26782(), false);

            // The resolver is chosen by the tag's registry key, so tags with the same identifier
            // in different registries get different paths.
            Path path = resolver.method_44107(tag.comp_327());
            return class_2405.method_53496(cache, wrapperLookup, class_7475.field_39269, file, path);
        }).toArray(CompletableFuture[]::new);

        // Completes when all writes finish, or exceptionally if any fails; with no tags it
        // completes immediately.
        return CompletableFuture.allOf(futures);
    }

}
