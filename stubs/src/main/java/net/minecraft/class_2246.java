// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = method_9492("air", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10085 = method_9492("iron_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10114 = method_9492("soul_sand", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10147 = method_9492("carved_pumpkin", new class_2276(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10177 = method_9492("wither_skeleton_skull", new class_2570(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10200 = method_9492("dispenser", new class_2315(class_4970.class_2251.method_9637()));

    private static class_2248 method_9492(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), block); }
}
