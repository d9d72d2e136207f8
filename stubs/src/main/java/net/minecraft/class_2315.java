// Stand-in for Minecraft's DispenserBlock: its facing (north by default) and the dispenser behaviours by item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2248 {
    public static final class_2753 field_10918 = new class_2753("facing");
    public static final Map<class_1792, class_2357> field_10919 = new HashMap<>();

    public class_2315(class_4970.class_2251 settings) {
        super(settings);
        method_9590(new class_2680(this, Map.of(field_10918, class_2350.field_11043)));
    }

    public static void method_10009(class_1935 provider, class_2357 behavior) { field_10919.put(provider.method_8389(), behavior); }
}
