// Stand-in for Minecraft's CarvedPumpkinBlock: placed on an iron golem's body it builds the golem, and tells a dispenser whether it would.
package net.minecraft;

public class class_2276 extends class_2248 {
    public class_2276(class_4970.class_2251 settings) {
        super(settings);
    }

    static class_2700 pattern(String top, class_2248 head, class_2248 body) {
        return class_2697.method_11701().method_11702(top, "###", "~#~")
                .method_11700('^', class_2694.method_11678(state -> state.method_27852(head)))
                .method_11700('#', class_2694.method_11678(state -> state.method_27852(body)))
                .method_11700('~', class_2694.method_11678(state -> state.method_27852(class_2246.field_10124)))
                .method_11704();
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (oldState.method_27852(state.method_26204())) return;
        class_2700.class_2702 result = pattern("~^~", this, class_2246.field_10085).method_11708(world, pos);
        if (result == null) return;
        method_45454(world, result);
        class_1439 golem = class_1299.field_6147.method_5883(world);
        golem.method_6499(true);
        class_2338 cell = result.method_11717(1, 2, 0).method_11683();
        golem.method_5808(cell.method_10263() + 0.5, cell.method_10264() + 0.05, cell.method_10260() + 0.5, 0.0f, 0.0f);
        world.method_8649(golem);
    }

    public boolean method_9733(class_4538 world, class_2338 pos) {
        return pattern("~ ~", this, class_2246.field_10085).method_11708(world, pos) != null;
    }

    public static void method_45454(class_1937 world, class_2700.class_2702 result) {
        for (int i = 0; i < result.width; i++) {
            for (int j = 0; j < result.height; j++) world.method_8501(result.method_11717(i, j, 0).method_11683(), class_2246.field_10124.method_9564());
        }
    }
}
