// Stand-in for Fabric API's ResourceManagerHelper: the reload listeners of each resource type, in registration order.
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3264;

public interface ResourceManagerHelper {
    Map<class_3264, List<IdentifiableResourceReloadListener>> LISTENERS = new EnumMap<>(class_3264.class);

    static ResourceManagerHelper get(class_3264 type) {
        return LISTENERS.computeIfAbsent(type, t -> new ArrayList<>())::add;
    }

    void registerReloadListener(IdentifiableResourceReloadListener listener);
}
