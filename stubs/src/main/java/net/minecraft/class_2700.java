// Stand-in for Minecraft's BlockPattern: cell predicates [depth][height][width], searched for around a position in every orientation.
package net.minecraft;

import java.util.function.Predicate;

public class class_2700 {
    private final Predicate<class_2694>[][][] pattern;

    public class_2700(Predicate<class_2694>[][][] pattern) {
        this.pattern = pattern;
    }

    public class_2702 method_11708(class_4538 world, class_2338 pos) {
        int depth = pattern.length, height = pattern[0].length, width = pattern[0][0].length;
        for (class_2350 forwards : class_2350.values()) {
            for (class_2350 up : class_2350.values()) {
                if (up.method_10166() == forwards.method_10166()) continue;
                for (int k = 0; k < depth; k++) for (int j = 0; j < height; j++) for (int i = 0; i < width; i++) {
                    class_2702 result = new class_2702(world, method_11707(pos, forwards, up, -i, -j, -k), forwards, up, width, height);
                    if (matches(result)) return result;
                }
            }
        }
        return null;
    }

    private boolean matches(class_2702 result) {
        for (int k = 0; k < pattern.length; k++) for (int j = 0; j < pattern[k].length; j++) for (int i = 0; i < pattern[k][j].length; i++) {
            if (!pattern[k][j][i].test(result.method_11717(i, j, k))) return false;
        }
        return true;
    }

    protected static class_2338 method_11707(class_2338 pos, class_2350 forwards, class_2350 up, int left, int down, int ahead) {
        int lx = forwards.y * up.z - forwards.z * up.y, ly = forwards.z * up.x - forwards.x * up.z, lz = forwards.x * up.y - forwards.y * up.x;
        return new class_2338(
                pos.method_10263() + lx * left - up.x * down + forwards.x * ahead,
                pos.method_10264() + ly * left - up.y * down + forwards.y * ahead,
                pos.method_10260() + lz * left - up.z * down + forwards.z * ahead);
    }

    public static class class_2702 {
        private final class_4538 world;
        private final class_2338 frontTopLeft;
        private final class_2350 forwards, up;
        final int width, height;

        class_2702(class_4538 world, class_2338 frontTopLeft, class_2350 forwards, class_2350 up, int width, int height) {
            this.world = world;
            this.frontTopLeft = frontTopLeft;
            this.forwards = forwards;
            this.up = up;
            this.width = width;
            this.height = height;
        }

        public class_2694 method_11717(int left, int down, int ahead) {
            return new class_2694(world, method_11707(frontTopLeft, forwards, up, left, down, ahead));
        }

        public class_2350 method_11719() { return forwards; }
    }
}
