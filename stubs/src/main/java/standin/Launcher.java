// Stand-in host: the start command's main class. Starts the game, runs a few ticks, reports what the mods registered, stops.
package standin;

import net.minecraft.class_2378;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        Host.boot();
        Host.reloadServerData();
        Host.tick(3);
        for (class_2378<?> registry : class_7923.field_41167) {
            registry.method_40270().filter(entry -> !entry.method_40237().method_29177().method_12836().equals("minecraft"))
                    .forEach(entry -> System.out.println("registered " + registry.method_30517().method_29177() + " " + entry.method_40237().method_29177()));
        }
        for (class_6862<?> tag : class_6862.KEYS) {
            if (!tag.comp_327().method_12836().equals("minecraft")) System.out.println("tag key " + tag.comp_326().method_29177() + " #" + tag.comp_327());
        }
        System.out.println("stopped after " + Host.server.method_3780() + " ticks");
    }
}
