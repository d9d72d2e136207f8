// Stand-in for Minecraft's WitherSkullBlock: placed on a wither's body it builds the wither, and tells a dispenser whether it would.
package net.minecraft;

public class class_2570 extends class_2248 {
    public class_2570(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        method_10898(world, pos, new class_2631());
    }

    public static void method_10898(class_1937 world, class_2338 pos, class_2631 blockEntity) {
        class_2700.class_2702 result = class_2276.pattern("^^^", class_2246.field_10177, class_2246.field_10114).method_11708(world, pos);
        if (result == null) return;
        class_2276.method_45454(world, result);
        class_1528 wither = class_1299.field_6119.method_5883(world);
        class_2338 cell = result.method_11717(1, 2, 0).method_11683();
        float yaw = result.method_11719().method_10166() == class_2350.class_2351.field_11048 ? 0.0f : 90.0f;
        wither.method_5808(cell.method_10263() + 0.5, cell.method_10264() + 0.55, cell.method_10260() + 0.5, yaw, 0.0f);
        wither.method_6885();
        world.method_8649(wither);
    }

    public static boolean method_10899(class_1937 world, class_2338 pos, class_1799 stack) {
        return class_2276.pattern("   ", class_2246.field_10177, class_2246.field_10114).method_11708(world, pos) != null;
    }
}
