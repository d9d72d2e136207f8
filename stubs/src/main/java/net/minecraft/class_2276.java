// Stand-in for Minecraft's CarvedPumpkinBlock: placed on an iron golem's body it builds the golem; tells a dispenser whether it would.
package net.minecraft;

public class class_2276 extends class_2248 {
    public class_2276(class_4970.class_2251 settings) { super(settings); }

    static class_2700 pattern(String top, class_2248 head, class_2248 body) {
        return class_2697.method_11701().method_11702(top, "###", "~#~").method_11700('^', class_2694.method_11678(state -> state.method_27852(head)))
                .method_11700('#', class_2694.method_11678(state -> state.method_27852(body))).method_11700('~', class_2694.method_11678(state -> state.method_27852(class_2246.field_10124))).method_11704();
    }

    static void spawn(class_1937 world, class_2700.class_2702 result, class_1297 entity) {
        method_45454(world, result);
        class_2338 cell = result.method_11717(1, 2, 0).method_11683();
        entity.method_5814(cell.method_10263() + 0.5, cell.method_10264(), cell.method_10260() + 0.5);
        world.method_8649(entity);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Only the iron golem shape is checked here, whereas Minecraft also builds a snow golem
        // from snow blocks.
        class_2700.class_2702 result = pattern("~^~", this, class_2246.field_10085).method_11708(world, pos);
        if (result != null && !oldState.method_27852(this)) spawn(world, result, class_1299.field_6147.method_5883(world));
    }

    /**
     * Here too, only the iron golem shape counts for a dispenser.
     */
    public boolean method_9733(class_4538 world, class_2338 pos) { return pattern("~ ~", this, class_2246.field_10085).method_11708(world, pos) != null; }

    public static void method_45454(class_1937 world, class_2700.class_2702 result) {
        for (int n = 0; n < result.width() * result.height(); n++) world.method_8501(result.method_11717(n % result.width(), n / result.width(), 0).method_11683(), class_2246.field_10124.method_9564());
    }
}
