// Stand-in for Fabric API's FabricTagKey: the translation key of a tag.
package net.fabricmc.fabric.api.tag;

import net.minecraft.class_2960;
import net.minecraft.class_6862;

public interface FabricTagKey {
    default String getTranslationKey() {
        class_6862<?> tag = (class_6862<?>) this;
        class_2960 registry = tag.comp_326().method_29177(), id = tag.comp_327();
        String namespace = registry.method_12836().equals("minecraft") ? "" : registry.method_12836() + ".";
        return ("tag." + namespace + registry.method_12832() + "." + id.method_12836() + "." + id.method_12832()).replace('/', '.');
    }
}
