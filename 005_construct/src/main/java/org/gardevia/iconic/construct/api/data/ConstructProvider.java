/*
 * Data-generation base that writes constructs as JSON. It waits for the registry lookup, hands a
 * fresh ConstructsBuilder to the subclass's generate, then serializes every collected construct to
 * its own file. It returns one future covering all the writes. Subclasses implement only generate;
 * the builder's private constructor means only this class creates builders.
 */
package org.gardevia.iconic.construct.api.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2382;
import net.minecraft.class_2405;
import net.minecraft.class_2700;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

import org.gardevia.iconic.construct.api.type.Blockish;
import org.gardevia.iconic.construct.api.type.Construct;
import org.gardevia.iconic.construct.api.type.EntityStack;
import org.gardevia.iconic.construct.api.type.RawBlockPattern;
import org.gardevia.iconic.construct.api.type.StringPattern;

/**
 * Writes one JSON file per construct into the data pack's "iconic/constructs" directory (where the
 * constructs registry is loaded from), under the output's mod id.
 */
public abstract class ConstructProvider implements class_2405 {

    protected final FabricDataOutput output;
    protected final CompletableFuture<class_7225.class_7874> lookupProvider;

    @Override
    public String method_10321() {
        return "Constructs";
    }

    public ConstructProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = dataOutput;
        this.lookupProvider = registryLookup;
    }

    public abstract void generate(class_7225.class_7874 registries, ConstructsBuilder builder);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        // generate only runs once the lookup future has completed; if the lookup fails, the
        // returned future fails without generate being called.
        return this.lookupProvider.thenCompose(lookup -> run(writer, lookup));
    }

    public CompletableFuture<?> run(class_7403 writer, class_7225.class_7874 registries) {
        // A new builder on each run, so constructs from an earlier run are not written again.
        var builder = new ConstructsBuilder();
        generate(registries, builder);

        // The map is read straight from the builder, so it holds the last construct added under
        // each path.
        Map<String, Construct> entries = builder.constructData;

        List<CompletableFuture<?>> result = new ArrayList<>();
        entries.forEach((rawPath, data) -> {
            // For example, path "golem" resolves to data/<mod id>/iconic/constructs/golem.json.
            Path path = output
                    .method_45973(class_7784.class_7490.field_39367, "iconic/constructs")
                    .method_44107(class_2960.method_60655(output.getModId(), rawPath));
            result.add(class_2405.method_10320(writer, data.toJson(), path));
        });

        // This completes once every write has finished and fails if any write fails; with no
        // entries, allOf on an empty array completes at once.
        return CompletableFuture.allOf(result.toArray(CompletableFuture[]::new));
    }

    public static class ConstructsBuilder {

        /**
         * Keyed by relative path; adding the same path twice replaces the first construct, so only
         * one file is written for that path.
         */
        protected final HashMap<String, Construct> constructData = new HashMap<>();

        private ConstructsBuilder() {}

        public ConstructsBuilder add(String path, Construct data) {
            constructData.put(path, data);
            return this;
        }

        /**
         * Wraps the pattern, offset and entity stack in a Construct and delegates to the first
         * overload.
         */
        public ConstructsBuilder add(String path, class_2700 pattern, class_2382 offset, EntityStack stack) {
            return add(path, new Construct(pattern, offset, stack));
        }

        public ConstructsBuilder add(String path, StringPattern pattern, Map<Character, Blockish> keys, class_2382 offset, EntityStack stack) {
            // The string pattern and key map are first turned into a block pattern through
            // RawBlockPattern, so all three overloads end up storing a Construct.
            return add(path, new RawBlockPattern(pattern, keys).toBlockPattern(), offset, stack);
        }
    }
}
