// Stand-in for Minecraft's BundleItem: moves stacks in and out of its contents on right-click; 64 is its capacity.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.lang3.math.Fraction;

public class class_5537 extends class_1792 {
    public class_5537(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        class_9276 contents = stack.method_57825(class_9334.field_49650, null);
        if (contents != null) {
            int fullness = contents.method_57428().multiplyBy(Fraction.getFraction(64, 1)).intValue();
            tooltip.add(class_2561.method_43469("item.minecraft.bundle.fullness", fullness, 64));
        }
    }

    @Override
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        class_9276 contents = stack.method_57825(class_9334.field_49650, null);
        if (clickType != class_5536.field_27014 || contents == null) return false;
        return click(stack, new class_9276.class_9277(contents), slot.method_7677(), slot::method_7673);
    }

    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        class_9276 contents = stack.method_57825(class_9334.field_49650, null);
        if (clickType != class_5536.field_27014 || contents == null) return false;
        return click(stack, new class_9276.class_9277(contents), otherStack, removed -> cursorStackReference.method_32332(removed));
    }

    /**
     * Plays no insert or remove sound, unlike the game's bundle.
     */
    private static boolean click(class_1799 bundle, class_9276.class_9277 builder, class_1799 other, Consumer<class_1799> takenOut) {
        if (other.method_7960()) {
            class_1799 removed = builder.method_57430();
            if (removed != null) takenOut.accept(removed);
        } else {
            builder.method_57432(other);
        }
        bundle.method_57379(class_9334.field_49650, builder.method_57434());
        return true;
    }
}
