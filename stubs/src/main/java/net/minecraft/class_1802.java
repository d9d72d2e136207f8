// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = method_7990("air");
    public static final class_1792 field_17518 = method_7989(class_2246.field_10147);
    public static final class_1792 field_8791 = method_7989(class_2246.field_10177);
    /**
     * A plain item here; Minecraft's oak_planks item is a block item.
     */
    public static final class_1792 field_8118 = method_7990("oak_planks");

    private static class_1792 method_7990(String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 method_7989(class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, class_7923.field_41175.method_10221(block), new class_1747(block, new class_1792.class_1793()));
    }
}
