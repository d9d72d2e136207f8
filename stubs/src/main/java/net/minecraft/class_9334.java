// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9334 {
    /**
     * Built with neither codec nor packet codec, unlike the game's, which sets both.
     */
    public static final class_9331<class_9276> field_49650 = class_2378.method_10230(class_7923.field_49658, class_2960.method_60654("bundle_contents"), class_9331.<class_9276>method_57873().method_57880());
    public static final class_9331<Integer> field_50072 = class_2378.method_10230(class_7923.field_49658, class_2960.method_60654("max_damage"), class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880());
}
