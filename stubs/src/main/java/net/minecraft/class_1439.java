// Stand-in for Minecraft's IronGolemEntity: whether players built it.
package net.minecraft;

public class class_1439 extends class_1309 {
    private boolean playerCreated;

    public class_1439(class_1299<? extends class_1439> type, class_1937 world) { super(type, world); }

    public boolean method_6496() { return playerCreated; }
    public void method_6499(boolean playerCreated) { this.playerCreated = playerCreated; }
}
