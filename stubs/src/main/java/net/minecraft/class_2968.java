// Stand-in for Minecraft's AutomaticItemPlacementContext: a placement with no player, at the given position.
package net.minecraft;

public class class_2968 extends class_1750 {
    public class_2968(class_1937 world, class_2338 pos, class_2350 facing, class_1799 stack, class_2350 side) {
        super(world, null, class_1268.field_5808, stack, new class_3965(null, side, pos, false));
    }
}
