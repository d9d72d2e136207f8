// Stand-in for Minecraft's Animation: its length, whether it loops, and the transformations of each named part.
package net.minecraft;

import java.util.List;
import java.util.Map;

public record class_7184(float comp_597, boolean comp_598, Map<String, List<class_7179>> comp_599) {
}
