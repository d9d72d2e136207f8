// Stand-in for Minecraft's BlockPattern: cell predicates [depth][height][width], searched for around a position in every orientation.
package net.minecraft;

import java.util.function.Predicate;

public class class_2700 {
    private final Predicate<class_2694>[][][] pattern;

    public class_2700(Predicate<class_2694>[][][] pattern) {
        this.pattern = pattern;
    }

    public class_2702 method_11708(class_4538 world, class_2338 pos) {
        int d = pattern.length, h = pattern[0].length, w = pattern[0][0].length;
        for (class_2350 forwards : class_2350.values()) for (class_2350 up : class_2350.values()) {
            if (up.method_10166() != forwards.method_10166()) for (int n = 0; n < w * h * d; n++) {
                class_2702 result = new class_2702(world, method_11707(pos, forwards, up, -(n % w), -(n / w % h), -(n / w / h)), forwards, up, w, h);
                if (matches(result)) return result;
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

    protected static class_2338 method_11707(class_2338 pos, class_2350 f, class_2350 u, int left, int down, int ahead) {
        // Parallel forwards and up directions give a position here, where Minecraft throws
        // IllegalArgumentException; method_11708 only passes pairs on different axes.
        return new class_2338(pos.method_10263() + (f.y * u.z - f.z * u.y) * left - u.x * down + f.x * ahead,
                pos.method_10264() + (f.z * u.x - f.x * u.z) * left - u.y * down + f.y * ahead,
                pos.method_10260() + (f.x * u.y - f.y * u.x) * left - u.z * down + f.z * ahead);
    }

    public record class_2702(class_4538 world, class_2338 frontTopLeft, class_2350 method_11719, class_2350 up, int width, int height) {
        public class_2694 method_11717(int left, int down, int ahead) {
            return new class_2694(world, method_11707(frontTopLeft, method_11719, up, left, down, ahead));
        }
    }
}
