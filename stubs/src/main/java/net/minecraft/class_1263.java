// Stand-in for Minecraft's Inventory: the per-slot stack limit.
package net.minecraft;

public interface class_1263 {
    default int method_5444() {
        return 99;
    }

    default int method_58350(class_1799 stack) {
        return Math.min(this.method_5444(), stack.method_7914());
    }
}
