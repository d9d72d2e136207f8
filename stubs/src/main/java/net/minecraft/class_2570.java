// Stand-in for Minecraft's WitherSkullBlock: placed on a wither's body it builds the wither; tells a dispenser whether it would.
package net.minecraft;

public class class_2570 extends class_2248 {
    public class_2570(class_4970.class_2251 settings) { super(settings); }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { method_10898(world, pos, new class_2631()); }

    public static void method_10898(class_1937 world, class_2338 pos, class_2631 blockEntity) {
        class_2700.class_2702 result = class_2276.pattern("^^^", class_2246.field_10177, class_2246.field_10114).method_11708(world, pos);
        if (result != null) class_2276.spawn(world, result, class_1299.field_6119.method_5883(world));
    }

    public static boolean method_10899(class_1937 world, class_2338 pos, class_1799 stack) {
        return class_2276.pattern("   ", class_2246.field_10177, class_2246.field_10114).method_11708(world, pos) != null;
    }
}
