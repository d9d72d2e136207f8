/*
 * Lets a generator keep, from a registry lookup, only the entries and keys whose namespace belongs
 * to its mod. The mod id is read from the output's mod container, and both stream methods filter
 * through ownsKey, so ownership is decided in one place.
 */
package org.gardevia.iconic.autoDatagen.api.generator;

import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

public interface AutoGenerator {

	FabricDataOutput getOutput();

	default String getModId() {
		return getOutput().getModContainer().getMetadata().getId();
	}

	default <T> Stream<class_6880.class_6883<T>> getEntries(class_7225.class_7874 lookup, class_5321<class_2378<T>> key) {
		return lookup.method_46762(key).method_42017().filter(this::ownsEntry);
	}

	default <T> Stream<class_5321<T>> getKeys(class_7225.class_7874 lookup, class_5321<class_2378<T>> key) {
		return lookup.method_46762(key).method_46754().filter(this::ownsKey);
	}

	default boolean ownsEntry(class_6880<?> entry) {
		// An entry without a key makes orElseThrow throw, so only keyed entries may be passed.
		return this.ownsKey(entry.method_40230().orElseThrow());
	}

	default boolean ownsKey(class_5321<?> key) {
		// The datagen mod's id is matched against the namespace with its datagen affix removed
		String modId = this.getModId().replace("datagen-", "").replace("-datagen", "");
		// Example: a mod with id "mymod-datagen" owns keys in the "mymod" namespace, while an id
		// with neither affix is compared unchanged.
		return key.method_29177().method_12836().equals(modId);
	}
}
