// Stand-in for Minecraft's CachedBlockPosition: a position in a world and its block state.
package net.minecraft;

import java.util.function.Predicate;

public class class_2694 {
    private final class_4538 world;
    private final class_2338 pos;

    public class_2694(class_4538 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
    }

    public class_2338 method_11683() { return pos; }

    public static Predicate<class_2694> method_11678(Predicate<class_2680> state) {
        return cached -> state.test(cached.world.method_8320(cached.pos));
    }
}
