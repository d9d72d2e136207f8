// Stand-in for Minecraft's Blocks.
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
    public static final class_2248 field_10124 = method_9492("air", class_2248::new);
    public static final class_2248 field_10085 = method_9492("iron_block", class_2248::new);
    public static final class_2248 field_10114 = method_9492("soul_sand", class_2248::new);
    public static final class_2248 field_22090 = method_9492("soul_soil", class_2248::new);
    public static final class_2248 field_10491 = method_9492("snow_block", class_2248::new);
    public static final class_2248 field_10147 = method_9492("carved_pumpkin", class_2276::new);
    public static final class_2248 field_10009 = method_9492("jack_o_lantern", class_2276::new);
    public static final class_2248 field_10177 = method_9492("wither_skeleton_skull", class_2570::new);
    public static final class_2248 field_10101 = method_9492("wither_skeleton_wall_skull", class_2248::new);
    public static final class_2248 field_10200 = method_9492("dispenser", class_2315::new);

    /**
     * Every block here takes the default settings, and air and the wall skull are plain blocks
     * rather than Minecraft's own classes for them.
     */
    private static class_2248 method_9492(String id, Function<class_4970.class_2251, class_2248> factory) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), factory.apply(class_4970.class_2251.method_9637()));
    }
}
