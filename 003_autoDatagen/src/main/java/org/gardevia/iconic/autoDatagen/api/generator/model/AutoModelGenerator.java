/*
 * Fabric model provider that walks two registries, class_7923.field_41175 and
 * class_7923.field_41178, and keeps only the entries that ownsEntry accepts. Each kept entry from
 * the first registry goes through generateBlockModel to BlockModelSupplier. Each kept entry from
 * the second goes through generateItemModel to ItemModelSupplier. Both pass the entry's value and
 * its key's identifier, so this class only filters and extracts keys while the suppliers decide
 * what is written.
 */
package org.gardevia.iconic.autoDatagen.api.generator.model;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.gardevia.iconic.autoDatagen.api.generator.AutoGenerator;

public class AutoModelGenerator extends FabricModelProvider implements AutoGenerator {
    private final FabricDataOutput output;
    public AutoModelGenerator(FabricDataOutput output) {
        super(output);
        this.output = output;
    }
    public FabricDataOutput getOutput() {
        return output;
    }
    public void generateBlockStateModels(class_4910 generator) {
        class_7923.field_41175.method_40270()
                .filter(this::ownsEntry)
                .forEach(entry -> generateBlockModel(entry, generator));
    }
    public void generateBlockModel(class_6880<class_2248> entry, class_4910 generator) {
        class_2248 block = entry.comp_349();
        // The left side of method_40229() is the entry's key; orElseThrow means an entry without
        // one aborts the whole pass with NoSuchElementException instead of being skipped.
        class_2960 identifier = entry.method_40229().left().orElseThrow().method_29177();
        BlockModelSupplier.generate(generator, block, identifier);
    }
    public void generateItemModels(class_4915 generator) {
        class_7923.field_41178.method_40270()
                .filter(this::ownsEntry)
                .forEach(entry -> generateItemModel(entry, generator));
    }
    public void generateItemModel(class_6880<class_1792> entry, class_4915 generator) {
        class_1792 item = entry.comp_349();
        // Same key extraction as generateBlockModel, with the same failure on an entry that lacks
        // a key.
        class_2960 identifier = entry.method_40229().left().orElseThrow().method_29177();
        ItemModelSupplier.generate(generator, item, identifier);
    }
}
