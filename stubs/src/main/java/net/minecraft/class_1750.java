// Stand-in for Minecraft's ItemPlacementContext: places in the clicked block when it is air, else next to it on the clicked side.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this(player.method_37908(), player, hand, stack, hit);
    }

    protected class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
    }

    @Override
    public class_2338 method_8037() {
        class_2338 clicked = hit.method_17777();
        return method_8045().method_22347(clicked) ? clicked : clicked.method_10093(hit.method_17780());
    }
}
