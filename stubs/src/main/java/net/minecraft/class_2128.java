// Stand-in for Minecraft's SummonedEntityCriterion: records the last entity each player was credited with summoning.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2128 {
    public final Map<class_3222, class_1297> triggered = new HashMap<>();

    public void method_9124(class_3222 player, class_1297 entity) { triggered.put(player, entity); }
}
