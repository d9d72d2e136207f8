// Stand-in for Minecraft's FallibleItemDispenserBehavior: whether the last dispense succeeded.
package net.minecraft;

public abstract class class_2969 extends class_2347 {
    private boolean success = true;

    public boolean method_27954() { return success; }
    public void method_27955(boolean success) { this.success = success; }
}
