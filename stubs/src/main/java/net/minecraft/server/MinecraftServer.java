// Stand-in for Minecraft's integrated server: one world, its players, its ticks; tasks run on the calling (main) thread.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public class MinecraftServer implements Executor {
    public final class_3218 world = new class_3218(this);
    public final List<class_3222> players = new ArrayList<>();
    public final class_2989 advancementLoader = new class_2989(class_7225.class_7874.of(class_7923.field_41167));
    private int ticks;

    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public int method_3780() { return ticks; }

    /**
     * The supplier is ignored and only the start-of-tick event fires, whereas with Fabric API the
     * game also fires END_SERVER_TICK.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ++ticks;
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        world.tick();
    }
}
