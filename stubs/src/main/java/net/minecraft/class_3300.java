// Stand-in for Minecraft's ResourceManager.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public interface class_3300 {
    /** Every resource under ns/startingPath/ of the last pack that has it, keyed by full id. */
    Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate);

    /** The same, with the resource of every pack that has it, in pack order. */
    Map<class_2960, List<class_3298>> method_41265(String startingPath, Predicate<class_2960> allowedPathPredicate);
}
