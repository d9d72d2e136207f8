// Stand-in for Minecraft's ItemCommand: registers the count limit of its count argument (brigadier is not served).
package net.minecraft;

import java.util.Map;
import java.util.function.IntPredicate;

public class class_5687 {
    public static void method_32707(Map<String, IntPredicate> dispatcher) {
        int max = 99;
        dispatcher.put("item count", count -> count >= 1 && count <= max);
    }
}
