/*
 * Collects key-to-text translations from a subclass and writes them as one JSON language file per
 * run. Once the registry lookup future completes, run clears the map, calls generate, copies the
 * entries into a JSON object and writes it to a path under the datagen mod's namespace. The map is
 * a TreeMap, so keys are written sorted and a key added twice keeps only its last value. The
 * language code defaults to en_us and names both the file and the provider.
 */
package org.gardevia.iconic.autoDatagen.api.generator.language;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

public abstract class SimpleLanguageGenerator implements class_2405 {

	@Override
	public String method_10321() {
		return "Simple Language (%s)".formatted(this.languageCode);
	}

	protected final FabricDataOutput output;
	protected final CompletableFuture<class_7225.class_7874> lookupFuture;

	/**
	 * Filled by the add methods while generate runs; run clears it first so a second run carries
	 * over no entries.
	 */
	protected final TreeMap<String, String> translations = new TreeMap<>();

	protected final String languageCode;

	protected SimpleLanguageGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> lookupFuture) {
		this(output, lookupFuture, "en_us");
	}

	protected SimpleLanguageGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> lookupFuture, String languageCode) {
		this.output = output;
		this.lookupFuture = lookupFuture;
		this.languageCode = languageCode;
	}

	protected abstract void generate(class_7225.class_7874 lookup);

	protected void add(String key, String value) {
		this.translations.put(key, value);
	}

	protected void add(class_2960 identifier, String value) {
		this.add(identifier.method_42094(), value);
	}

	protected void add(class_6862<?> tagKey, String value) {
		this.add(tagKey.getTranslationKey(), value);
	}

	@Override
	public CompletableFuture<?> method_10319(class_7403 writer) {
		// generate runs only after the lookup future completes; the returned future finishes when
		// the file write does.
		return this.lookupFuture.thenCompose(lookup -> this.run(writer, lookup));
	}

	protected CompletableFuture<?> run(class_7403 writer, class_7225.class_7874 lookup) {
		this.translations.clear();
		this.generate(lookup);
		JsonObject object = new JsonObject();

		this.translations.forEach(object::addProperty);

		Path path = this.getLangFilePath();
		return class_2405.method_10320(writer, object, path);
	}

	protected Path getLangFilePath() {
		// Language files are written under the datagen mod's namespace
		String modId = this.output.getModId();
		// Example: mod id "mymod" writes under "mymod-datagen", while any id already containing
		// "datagen" is used unchanged.
		if (!modId.contains("datagen")) modId += "-datagen";
		class_2960 path = class_2960.method_60655(modId, this.languageCode);
		// The file is named after the language code, such as en_us, inside the "lang" folder of
		// that namespace.
		return this.output.method_45973(class_7784.class_7490.field_39368, "lang").method_44107(path);
	}
}
