// Stand-in for Minecraft's client: its world, player, interaction manager and ticks; tasks run on the calling (main) thread.
package net.minecraft;

import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements Executor {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_636 field_1761 = new class_636(this);
    public final class_1092 bakedModelManager = new class_1092();
    public float tickDelta;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_9779 method_60646() { return ignoreFreeze -> tickDelta; }

    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public void method_1574() {
        // Only START_CLIENT_TICK fires here; with Fabric API in Minecraft, END_CLIENT_TICK also
        // fires at the end of each tick.
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (field_1687 != null) field_1687.tick();
    }
}
