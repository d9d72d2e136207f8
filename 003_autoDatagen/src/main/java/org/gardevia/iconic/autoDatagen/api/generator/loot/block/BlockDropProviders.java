/*
 * Keeps an ordered registry that maps block classes to loot-writing callbacks and finds the
 * callback for a given block class. register appends to the shared INSTANCE map, and findProvider
 * walks it from the newest entry back, returning the first whose class is the given class or a
 * supertype of it. Four defaults are registered when the class loads, the most general first.
 */
package org.gardevia.iconic.autoDatagen.api.generator.loot.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2482;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_7788;

import org.jetbrains.annotations.Nullable;

public class BlockDropProviders {

	public static final BlockDropProviders INSTANCE = new BlockDropProviders();

	public static void register(Class<? extends class_2248> clazz, BlockLootProvider provider) {
        // putLast on a class already present moves it to the end, so registering it again both
        // replaces its provider and gives it top priority.
        INSTANCE.providers.putLast(clazz, provider);
	}

	@Nullable
	public static BlockLootProvider findProvider(Class<? extends class_2248> clazz) {
		// Example: a block whose class extends class_2482 matches that entry before reaching
		// class_2248, since later entries are checked first. Order decides, not closeness: a
		// provider registered later for a broader class hides an earlier, narrower one.
		for (Map.Entry<Class<? extends class_2248>, BlockLootProvider> entry : INSTANCE.providers.sequencedEntrySet().reversed()) {
			if (entry.getKey().isAssignableFrom(clazz)) {
				return entry.getValue();
			}
		}
		return null;
	}

	/**
	 * Insertion order sets priority; the last entry is checked first.
	 */
	protected final LinkedHashMap<Class<? extends class_2248>, BlockLootProvider> providers = new LinkedHashMap<>();

	static {
		// Registered first, when the class is initialised, so any later registration (a mod's own)
		// wins: findProvider checks the entries in the reverse of this order.
		register(class_2248.class, (generator, block, id) -> generator.method_46025(block));
		register(class_2482.class, (generator, block, id) -> generator.method_45994(block, generator::method_45980));
		register(class_2320.class, (generator, block, id) -> generator.method_45994(block, b -> generator.method_45987(b, class_2320.field_10929, class_2756.field_12607)));
		register(class_2237.class, (generator, block, id) -> generator.method_45994(block, generator::method_45996));
	}

	public interface BlockLootProvider extends LootProvider<class_7788, class_2248> {}

	@FunctionalInterface
	public interface LootProvider<G, T> {

		/**
		 * Called with the object to write into, the block and the block's id.
		 */
		void provide(G generator, T block, class_2960 id);
	}
}
