// Stand-in for Minecraft's ItemPlacementContext: who places which stack, in the clicked block if air, else beside it.
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1799 stack;
    private final class_2338 pos;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) { this(player.method_37908(), player, hand, stack, hit); }

    protected class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        // Only air counts as replaceable here, where Minecraft also accepts replaceable blocks
        // such as tall grass.
        pos = world.method_22347(hit.method_17777()) ? hit.method_17777() : hit.method_17777().method_10093(hit.method_17780());
    }

    public class_1937 method_8045() { return world; }
    public class_1657 method_8036() { return player; }
    public class_1799 method_8041() { return stack; }
    public class_2338 method_8037() { return pos; }
}
