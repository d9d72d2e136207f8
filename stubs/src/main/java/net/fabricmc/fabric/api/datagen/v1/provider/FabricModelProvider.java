// Stand-in for Fabric API's FabricModelProvider: writes the block states and models a mod's two generate methods hand over.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import com.google.gson.JsonElement;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4916;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

public abstract class FabricModelProvider extends class_4916 {
    private final class_7784.class_7489 states;
    private final class_7784.class_7489 models;

    public FabricModelProvider(FabricDataOutput output) {
        super(output);
        states = output.method_45973(class_7784.class_7490.field_39368, "blockstates");
        models = output.method_45973(class_7784.class_7490.field_39368, "models");
    }

    public abstract void generateBlockStateModels(class_4910 generator);

    public abstract void generateItemModels(class_4915 generator);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        BiConsumer<class_2960, JsonElement> model = (id, json) -> writes.add(class_2405.method_10320(writer, json, models.method_44107(id)));
        // Nothing here checks for duplicate or missing block states, which Fabric API's provider
        // reports as errors.
        generateBlockStateModels(new class_4910((id, json) -> writes.add(class_2405.method_10320(writer, json, states.method_44107(id))), model));
        generateItemModels(new class_4915(model));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }
}
