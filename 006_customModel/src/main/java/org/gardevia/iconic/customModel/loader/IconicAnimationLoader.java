/*
 * Loads JSON files from the "animations" directory into class_7184 values, using the animation
 * format registry to pick each file's parser. Lookups go through the shared INSTANCE.
 */
package org.gardevia.iconic.customModel.loader;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7184;

import org.jetbrains.annotations.Nullable;
import org.gardevia.iconic.customModel.IconicCustomModels;
import org.gardevia.iconic.customModel.api.format.animation.AnimationFormat;

public class IconicAnimationLoader extends AbstractLoader<class_7184, AnimationFormat.Type> {

    /**
     * The single instance whose data map getAnimation reads.
     */
    public static final IconicAnimationLoader INSTANCE = new IconicAnimationLoader();

    @Override
    public String method_22322() {
        return "animations";
    }

    @Override
    public class_2378<AnimationFormat.Type> getFormatRegistry() {
        return IconicCustomModels.ANIMATION_FORMAT_REGISTRY;
    }

    /**
     * Returns null when no file produced this path, including files that failed to parse.
     */
    public static @Nullable class_7184 getAnimation(class_2960 path) {
        return INSTANCE.data.get(path);
    }

}
