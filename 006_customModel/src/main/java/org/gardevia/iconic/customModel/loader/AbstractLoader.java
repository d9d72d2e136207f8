/*
 * Loads every file in one resource directory as JSON and keeps the parsed values in a map keyed by
 * file path, for use as a Fabric reload listener. Subclasses name the directory through
 * method_22322 and supply a registry of formats. method_18789 reads each file, looks up the format
 * named by its "format" entry and stores that format's parse result, while method_18788 copies a
 * finished map into the shared data field.
 */
package org.gardevia.iconic.customModel.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.util.HashMap;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_4080;

import org.gardevia.iconic.Iconic;
import org.gardevia.iconic.customModel.api.format.LoadableFormat;

public abstract class AbstractLoader<T, F extends LoadableFormat.Type<T>> extends class_4080<HashMap<class_2960, T>> implements IdentifiableResourceReloadListener {
    /**
     * Subclasses read this map through their static lookups; its contents change only in
     * method_18788.
     */
    protected HashMap<class_2960, T> data = new HashMap<>();

    @Override
    public class_2960 getFabricId() {
        return Iconic.of(this.method_22322());
    }

    public abstract String method_22322();
    public abstract class_2378<F> getFormatRegistry();

    @Override
    protected HashMap<class_2960, T> method_18789(class_3300 manager, class_3695 profiler) {
        HashMap<class_2960, T> result = new HashMap<>();
        // The filter accepts every name, so all files in the directory are read. Worked example of
        // the key: "animations/boss/walk.json" is split on "animations/" and loses ".json", giving
        // "boss/walk".
        manager.method_14488(this.method_22322(), name -> true).forEach((id, resource) -> {
            // Strip the directory prefix and the file extension
            class_2960 path = id.method_45134(filePath -> filePath.split(this.method_22322() + "/")[1].replaceFirst("\\.[^.]+$", ""));
            try (BufferedReader reader = resource.method_43039()) {
                JsonElement element = JsonParser.parseReader(reader);
                // Files that are not a JSON object, or that have no "format" entry, are skipped
                // without any log entry.
                if (!element.isJsonObject()) return;

                JsonElement formatEntry = element.getAsJsonObject().get("format");
                if (formatEntry == null) return;

                class_2960 formatId = class_2960.method_12829(formatEntry.getAsString());
                F format = this.getFormatRegistry().method_10223(formatId);
                // An unknown format id throws here and is logged by the catch below like a parse
                // error, so only this one file is dropped.
                if (format == null) throw new RuntimeException("Unknown format '" + formatId + "'");

                // If two files give the same path, the file read later replaces the earlier one.
                result.put(path, format.parse(element));
            } catch (Exception exception) {
                Iconic.LOGGER.error("Error loading file " + path, exception);
            }
        });
        return result;
    }

    @Override
    protected void method_18788(HashMap<class_2960, T> data, class_3300 manager, class_3695 profiler) {
        // Clearing first means entries whose files are gone do not survive from an earlier load.
        this.data.clear();
        this.data.putAll(data);
    }

}
