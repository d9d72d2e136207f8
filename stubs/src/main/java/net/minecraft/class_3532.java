// Stand-in for Minecraft's MathHelper.
package net.minecraft;

import java.util.function.IntPredicate;

public class class_3532 {
    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static int method_15375(float value) { return (int) Math.floor(value); }
    public static int method_15386(float value) { return (int) Math.ceil(value); }

    public static int method_15360(int start, int end, IntPredicate predicate) {
        while (start < end) {
            int middle = (start + end) >>> 1;
            if (predicate.test(middle)) end = middle; else start = middle + 1;
        }
        return start;
    }
}
