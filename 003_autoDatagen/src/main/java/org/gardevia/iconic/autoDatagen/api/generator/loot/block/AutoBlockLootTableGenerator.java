/*
 * Generates drop loot tables for every block the mod owns that has an item form. generate creates
 * a fresh collecting helper, picks a drop provider for each block by its class through
 * BlockDropProviders, lets that provider write into the helper, and then copies the helper's
 * builders into the inherited table map for writing. The helper must exist before generateDrops
 * runs, since the providers write into it.
 */
package org.gardevia.iconic.autoDatagen.api.generator.loot.block;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7699;
import net.minecraft.class_7788;
import net.minecraft.class_7924;

import org.gardevia.iconic.autoDatagen.api.generator.AutoGenerator;
import org.gardevia.iconic.autoDatagen.api.generator.loot.SimpleLootTableGenerator;

public class AutoBlockLootTableGenerator extends SimpleLootTableGenerator implements AutoGenerator {

	/**
	 * Replaced on each generate call, so builders from an earlier run are not reused.
	 */
	protected FakeBlockLootTableGenerator generator;
	protected final FabricDataOutput output;

	public AutoBlockLootTableGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> lookupFuture) {
		super(output, lookupFuture);
		this.output = output;
	}

	@Override
	public FabricDataOutput getOutput() {
		return this.output;
	}

	@Override
	public void generate(class_7225.class_7874 lookup) {
		this.generator = new FakeBlockLootTableGenerator(lookup);
		this.getEntries(lookup, class_7924.field_41254).filter(this::hasItem).forEach(this::generateDrops);
		// Each builder goes through the inherited add, which builds it into a table.
		this.generator.getLootTables().forEach(this::add);
	}

	public boolean hasItem(class_6880<class_2248> entry) {
		// A block whose item equals class_1802.field_8162 gets no table.
		return !entry.comp_349().method_8389().equals(class_1802.field_8162);
	}

	public void generateDrops(class_6880<class_2248> entry) {
		class_2248 block = entry.comp_349();
		class_2960 id = entry.method_40230().orElseThrow().method_29177();

		// The provider registered last for the block's class or one of its supertypes is used;
		// when no registered class matches, the block gets no table.
		BlockDropProviders.BlockLootProvider provider = BlockDropProviders.findProvider(block.getClass());
		if (provider != null) {
			provider.provide(this.generator, block, id);
		}

	}

	// Collects block loot tables without generating any of its own
	public static class FakeBlockLootTableGenerator extends class_7788 {
		protected FakeBlockLootTableGenerator(class_7225.class_7874 lookup) {
			super(Set.of(), class_7699.method_45397(), lookup);
		}

		@Override
		public void method_10379() { }

		public Map<class_5321<class_52>, class_52.class_53> getLootTables() {
			// Returns the parent's own map, not a copy, so it holds everything the providers have
			// written so far.
			return this.field_40610;
		}
	}
}
