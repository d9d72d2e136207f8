/*
 * Collects loot tables keyed by id from a subclass and writes each to its own file once the
 * registry lookup is ready. run clears the map, calls generate, whose add calls fill it, then
 * starts one write per table through the path resolver and joins the futures. A builder passed to
 * add is built at once, and adding the same key again replaces the earlier table.
 */
package org.gardevia.iconic.autoDatagen.api.generator.loot;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7924;

public abstract class SimpleLootTableGenerator implements class_2405 {

	@Override
	public String method_10321() {
		return "Loot Tables";
	}

	protected final class_7784.class_7489 pathResolver;
	protected final CompletableFuture<class_7225.class_7874> lookupFuture;
	/**
	 * Filled by add while generate runs and emptied at the start of each run.
	 */
	private final Map<class_5321<class_52>, class_52> tables = new HashMap<>();

	public SimpleLootTableGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> lookupFuture) {
		this.pathResolver = output.method_60917(class_7924.field_50079);
		this.lookupFuture = lookupFuture;
	}

	protected abstract void generate(class_7225.class_7874 lookup);

	protected void add(class_5321<class_52> key, class_52.class_53 builder) {
		this.add(key, builder.method_338());
	}

	protected void add(class_5321<class_52> key, class_52 table) {
		this.tables.put(key, table);
	}

	@Override
	public CompletableFuture<?> method_10319(class_7403 writer) {
		return this.lookupFuture.thenCompose(lookup -> this.run(writer, lookup));
	}

	protected CompletableFuture<?> run(class_7403 writer, class_7225.class_7874 lookup) {
		this.tables.clear();
		this.generate(lookup);

		// One future per table, combined so the provider completes only when every file is
		// written; an empty map gives an already completed future.
		return CompletableFuture.allOf(this.tables.entrySet().stream().map(entry -> {
			class_5321<class_52> key = entry.getKey();
			class_52 table = entry.getValue();
			// Each table's file path is derived from its key's id alone.
			Path path = this.pathResolver.method_44107(key.method_29177());
			return class_2405.method_53496(writer, lookup, class_52.field_50021, table, path);
		}).toArray(CompletableFuture[]::new));
	}
}
