/*
 * Creates two client-side registries, one for model format types and one for animation format
 * types, and fills them when the client starts. onInitializeClient registers the animation loader
 * and then the model loader as reload listeners for the class_3264.field_14188 resources. It then
 * registers ClayFormat.TYPE under the id "clay" and AirFormat.TYPE under the id "air".
 */
package org.gardevia.iconic.customModel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2378;
import net.minecraft.class_3264;
import net.minecraft.class_5321;

import org.gardevia.iconic.Iconic;
import org.gardevia.iconic.customModel.api.format.animation.AnimationFormat;
import org.gardevia.iconic.customModel.api.format.animation.air.AirFormat;
import org.gardevia.iconic.customModel.api.format.model.ModelFormat;
import org.gardevia.iconic.customModel.api.format.model.clay.ClayFormat;
import org.gardevia.iconic.customModel.loader.IconicAnimationLoader;
import org.gardevia.iconic.customModel.loader.IconicModelLoader;

public class IconicCustomModels implements ClientModInitializer {

    /**
     * The keys and registries are static fields set up when the class loads, so each registry
     * already exists when onInitializeClient writes into it.
     */
    public static class_5321<class_2378<ModelFormat.Type>> MODEL_FORMAT_KEY = class_5321.method_29180(Iconic.of("model_format"));
    public static class_2378<ModelFormat.Type> MODEL_FORMAT_REGISTRY = FabricRegistryBuilder.createSimple(MODEL_FORMAT_KEY).buildAndRegister();
    public static class_5321<class_2378<AnimationFormat.Type>> ANIMATION_FORMAT_KEY = class_5321.method_29180(Iconic.of("animation_format"));
    public static class_2378<AnimationFormat.Type> ANIMATION_FORMAT_REGISTRY = FabricRegistryBuilder.createSimple(ANIMATION_FORMAT_KEY).buildAndRegister();

    @Override
    public void onInitializeClient() {
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(IconicAnimationLoader.INSTANCE);
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(IconicModelLoader.INSTANCE);

        class_2378.method_10230(MODEL_FORMAT_REGISTRY, Iconic.of("clay"), ClayFormat.TYPE);
        class_2378.method_10230(ANIMATION_FORMAT_REGISTRY, Iconic.of("air"), AirFormat.TYPE);
    }
}
