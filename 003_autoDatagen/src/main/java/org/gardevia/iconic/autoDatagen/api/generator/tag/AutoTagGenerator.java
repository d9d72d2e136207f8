/*
 * For each key the lookup lists, streams that key's entries and keeps those ownsEntry accepts. It
 * then adds each kept entry to every tag whose predicate in AutoTagProviders accepts it. The
 * inherited run writes the collected tags afterwards.
 */
package org.gardevia.iconic.autoDatagen.api.generator.tag;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

import org.gardevia.iconic.autoDatagen.api.generator.AutoGenerator;

/**
 * Automatically populates tags according to the {@link AutoTagProviders} described.
 */
public class AutoTagGenerator extends SimpleTagGenerator implements AutoGenerator {

    public AutoTagGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> future) {
        super(output, future);
    }

    @Override
    public FabricDataOutput getOutput() {
        return output;
    }

    @Override
    protected void generate(class_7225.class_7874 lookup) {
        // An entry matched by several predicates is added to several tags.
        lookup.method_55282().forEach(key -> lookup.method_46762(key).method_42017().filter(this::ownsEntry).forEach(this::addEntry));
    }

    protected void addEntry(class_6880<?> entry) {
        // Predicates from registerComponent and registerContaining reject entries outside the
        // tag's registry.
        AutoTagProviders.findMatching(entry).forEach(tag -> addToTag(tag, entry));
    }

}
