// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_47758 = class_6880.method_40223(new class_1320(4.5));
}
