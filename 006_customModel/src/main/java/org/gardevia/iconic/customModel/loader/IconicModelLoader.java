/*
 * Loads JSON files from the "models" directory into class_5607 values, using the model format
 * registry to choose each parser. getModel reads the shared INSTANCE.
 */
package org.gardevia.iconic.customModel.loader;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5607;

import org.jetbrains.annotations.Nullable;
import org.gardevia.iconic.customModel.IconicCustomModels;
import org.gardevia.iconic.customModel.api.format.model.ModelFormat;

public class IconicModelLoader extends AbstractLoader<class_5607, ModelFormat.Type> {

    /**
     * The single instance whose data map getModel reads.
     */
    public static final IconicModelLoader INSTANCE = new IconicModelLoader();

    @Override
    public String method_22322() {
        return "models";
    }

    @Override
    public class_2378<ModelFormat.Type> getFormatRegistry() {
        return IconicCustomModels.MODEL_FORMAT_REGISTRY;
    }

    /**
     * Gives null for a path with no loaded model, including files that failed to load.
     */
    public static @Nullable class_5607 getModel(class_2960 path) {
        return INSTANCE.data.get(path);
    }

}
