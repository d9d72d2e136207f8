/*
 * Fills a language file with a title-case name built from the id of each registry entry the mod
 * owns, skipping three blacklisted registries and any key that already has a translation. generate
 * walks every registry key in the lookup, drops blacklisted ones and those the lookup cannot
 * resolve, and passes each owned entry to addEntry, which builds the translation key and the text.
 * generateTagTranslation does the same for a single tag key.
 */
package org.gardevia.iconic.autoDatagen.api.generator.language;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2477;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

import org.gardevia.iconic.autoDatagen.api.generator.AutoGenerator;

public class AutoLanguageGenerator extends SimpleLanguageGenerator implements AutoGenerator {

	/**
	 * Registries whose entries get no automatic name; generate drops these keys before looking
	 * them up.
	 */
	public static final List<class_5321<?>> REGISTRY_BLACKLIST = List.of(class_7924.field_41225, class_7924.field_41216, class_7924.field_41236);

	public AutoLanguageGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(output, registryLookup);
	}

	@Override
	public FabricDataOutput getOutput() {
		return this.output;
	}

	public static boolean keyIsNotBlacklisted(class_5321<?> key) {
		return !REGISTRY_BLACKLIST.contains(key);
	}

	public static String translationFromIdentifier(class_2960 id) {
		// The id path is split on '_' and '.', each piece is capitalised and the pieces are joined
		// with spaces, so "oak_log" gives "Oak Log".
		return Arrays.stream(id.method_12832().split("([_.])")).map(AutoLanguageGenerator::toUpperCase).collect(Collectors.joining(" "));
	}

	public static String toUpperCase(String string) {
		// Only the text after the last '/' is kept, so "tools/iron_pick" splits into "tools/iron"
		// and "pick" and ends as "Iron Pick". Pieces must not be empty: an empty one, as from
		// "a__b", makes substring(0, 1) throw.
		string = string.contains("/") ? string.substring(string.lastIndexOf("/") + 1) : string;
		return string.substring(0, 1).toUpperCase() + string.substring(1);
	}

	@Override
	public void generate(class_7225.class_7874 lookup) {
		// Registries missing from the lookup come back as an empty Optional and are dropped.
		lookup.method_55282().filter(AutoLanguageGenerator::keyIsNotBlacklisted).map(lookup::method_46759).filter(Optional::isPresent).map(Optional::get)
				.forEach(wrapper -> wrapper.method_42017().filter(this::ownsEntry).forEach(this::addEntry));
	}

	public void addEntry(class_6880<?> entry) {
		class_5321<?> registryKey = entry.method_40230().orElse(null);
		// A keyless entry is skipped here rather than failing.
		if (registryKey == null) return;

		class_2960 id = registryKey.method_29177();

		String dataType = registryKey.method_41185().method_12832();
		// A registry name ending in "_type" is cut before it, so "entity_type" becomes "entity";
		// split keeps only the text before the first "_type".
		if (dataType.endsWith("_type")) dataType = dataType.split("_type")[0];
		String key = id.method_42093(dataType).replace('/', '.');
		// Skip keys that already have a translation
		if (class_2477.method_10517().method_4678(key)) return;

		String translation = translationFromIdentifier(id);
		add(key, translation);
	}

	public void generateTagTranslation(class_6862<?> tag) {
		class_2960 id = tag.comp_327();
		// As in addEntry, keys that already have a translation are skipped.
		String key = tag.getTranslationKey();
		if (class_2477.method_10517().method_4678(key)) return;

		String translation = translationFromIdentifier(id);
		add(key, translation);
	}
}
