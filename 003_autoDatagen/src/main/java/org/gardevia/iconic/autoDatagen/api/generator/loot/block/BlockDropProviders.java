package org.gardevia.iconic.autoDatagen.api.generator.loot.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7788;

import org.jetbrains.annotations.Nullable;

/**
 * Loot providers keyed by block class, kept in registration order.
 */
public class BlockDropProviders {

	public static final BlockDropProviders INSTANCE = new BlockDropProviders();

	public static void register(Class<? extends class_2248> clazz, BlockLootProvider provider) {
        // Registering a class again replaces its provider and moves it to the end of the order.
        INSTANCE.providers.putLast(clazz, provider);
	}

	@Nullable
	public static BlockLootProvider findProvider(Class<? extends class_2248> clazz) {
		for (Map.Entry<Class<? extends class_2248>, BlockLootProvider> entry : INSTANCE.providers.sequencedEntrySet().reversed()) {
			if (entry.getKey().isAssignableFrom(clazz)) {
				return entry.getValue();
			}
		}
		return null;
	}

	protected final LinkedHashMap<Class<? extends class_2248>, BlockLootProvider> providers = new LinkedHashMap<>();

	public interface BlockLootProvider extends LootProvider<class_7788, class_2248> {}

	@FunctionalInterface
	public interface LootProvider<G, T> {

		void provide(G generator, T block, class_2960 id);
	}
}
