/*
 * Supplies default capacity, acceptance and per-stack occupancy rules for bundle-like items.
 */
package org.gardevia.iconic.content.item.bundle;

import net.minecraft.class_1799;
import net.minecraft.class_9276;

import org.apache.commons.lang3.math.Fraction;

public interface IconicBundleItem {

    default int getCapacity() {
        return 64;
    }

    default boolean acceptsStack(class_1799 stack) {
        return !stack.method_7960();
    }

    /**
     * Keeps the value from method_57423 unless it equals 1/method_7914. Otherwise returns
     * ceil(maxCount / capacity) / capacity; for example, a max count of 16 with capacity 64 gives
     * 1/64.
     */
    default Fraction getStackOccupancy(class_1799 stack) {
        Fraction result = class_9276.method_57423(stack);
        Fraction defaultResult = Fraction.getFraction(1, stack.method_7914());
        if (!result.equals(defaultResult)) return result;
        int slots = (int) Math.ceil((double) stack.method_7914() / this.getCapacity());
        return Fraction.getFraction(slots, this.getCapacity());
    }

}
