// Stand-in for Minecraft's Slot: holds one stack.
package net.minecraft;

public class class_1735 {
    private class_1799 stack;

    public class_1735(class_1799 stack) {
        this.stack = stack;
    }

    public class_1799 method_7677() { return stack; }
    public void method_7673(class_1799 stack) { this.stack = stack; }
}
