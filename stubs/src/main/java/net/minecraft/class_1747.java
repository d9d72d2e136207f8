// Stand-in for Minecraft's BlockItem: places its block where the placement context points, if that is air.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        field_8003.put(block, this);
    }

    public class_2248 method_7711() { return block; }

    /**
     * Only an air target is checked; Minecraft also tests the placement state, collisions and
     * permissions, and plays the place sound.
     */
    public class_1269 method_7712(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1799 stack = context.method_8041();
        if (!world.method_22347(pos)) return class_1269.field_5814;
        world.method_8501(pos, block.method_9564());
        block.method_9567(world, pos, block.method_9564(), context.method_8036(), stack);
        stack.method_7939(stack.method_7947() - 1);
        return world.field_9236 ? class_1269.field_5812 : class_1269.field_21466;
    }
}
