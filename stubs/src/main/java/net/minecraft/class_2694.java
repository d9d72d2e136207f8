// Stand-in for Minecraft's CachedBlockPosition: a position in a world and its block state.
package net.minecraft;

import java.util.function.Predicate;

public record class_2694(class_4538 world, class_2338 method_11683) {
    public static Predicate<class_2694> method_11678(Predicate<class_2680> state) {
        return cached -> state.test(cached.world.method_8320(cached.method_11683));
    }
}
