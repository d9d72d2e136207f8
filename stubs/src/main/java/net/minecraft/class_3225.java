// Stand-in for Minecraft's ServerPlayerInteractionManager: a block use on the server.
package net.minecraft;

public class class_3225 {
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        boolean holding = !player.method_6047().method_7960() || !player.method_6079().method_7960();
        if (!player.method_21823() || !holding) {
            class_1269 result = world.method_8320(hit.method_17777()).method_55781(world, player, hit);
            if (result.method_23665()) return result;
        }
        // Unlike Minecraft, the held stack is never used on the block here.
        return class_1269.field_5811;
    }
}
