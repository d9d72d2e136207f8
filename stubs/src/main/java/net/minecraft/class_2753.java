// Stand-in for Minecraft's DirectionProperty.
package net.minecraft;

public class class_2753 extends class_2769<class_2350> {
    public class_2753(String name) { super(name); }
}
