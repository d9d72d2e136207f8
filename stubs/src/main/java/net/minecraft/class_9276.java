// Stand-in for Minecraft's BundleContentsComponent: the stacks in a bundle and how full it is.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.Fraction;

public final class class_9276 {
    public static final class_9276 field_49289 = new class_9276(List.of(), Fraction.ZERO);

    private final List<class_1799> stacks;
    private final Fraction occupancy;

    class_9276(List<class_1799> stacks, Fraction occupancy) {
        this.stacks = stacks;
        this.occupancy = occupancy;
    }

    public static Fraction method_57423(class_1799 stack) {
        class_9276 contents = stack.method_57825(class_9334.field_49650, null);
        if (contents != null) return contents.occupancy.add(Fraction.getFraction(1, 16));
        // Has no case for a beehive holding bees, which the game counts as filling the whole
        // bundle.
        return Fraction.getFraction(1, stack.method_7914());
    }

    public Fraction method_57428() { return occupancy; }

    public static class class_9277 {
        private final List<class_1799> stacks;
        private Fraction occupancy;

        public class_9277(class_9276 base) {
            this.stacks = new ArrayList<>(base.stacks);
            this.occupancy = base.occupancy;
        }

        private int method_57436(class_1799 stack) {
            Fraction left = Fraction.ONE.subtract(this.occupancy);
            return Math.max(left.divideBy(method_57423(stack)).intValue(), 0);
        }

        public int method_57432(class_1799 stack) {
            if (stack.method_7960() || !stack.method_7909().method_31568()) return 0;
            int count = Math.min(stack.method_7947(), this.method_57436(stack));
            if (count == 0) return 0;
            this.occupancy = this.occupancy.add(method_57423(stack).multiplyBy(Fraction.getFraction(count, 1)));
            // Always puts a new stack at the front; the game first merges into a matching stack
            // already inside.
            this.stacks.add(0, stack.method_7971(count));
            return count;
        }

        public class_1799 method_57430() {
            if (this.stacks.isEmpty()) return null;
            class_1799 stack = this.stacks.remove(0).method_7972();
            this.occupancy = this.occupancy.subtract(method_57423(stack).multiplyBy(Fraction.getFraction(stack.method_7947(), 1)));
            return stack;
        }

        public class_9276 method_57434() {
            return new class_9276(List.copyOf(this.stacks), this.occupancy);
        }
    }
}
