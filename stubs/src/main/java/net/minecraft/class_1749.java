// Stand-in for Minecraft's BoatItem.
package net.minecraft;

public class class_1749 extends class_1792 { public class_1749(class_1793 s) { super(s); } }
