// Stand-in for Minecraft's ItemDispenserBehavior: by default dispenses one item of the stack.
package net.minecraft;

public class class_2347 implements class_2357 {
    @Override
    public final class_1799 dispense(class_2342 pointer, class_1799 stack) {
        return method_10135(pointer, stack);
    }

    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        stack.method_7971(1);
        return stack;
    }
}
