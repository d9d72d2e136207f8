// Stand-in for Minecraft's PressurePlateBlock.
package net.minecraft;

public class class_2440 extends class_2248 { public class_2440(class_2251 s) { super(s); } }
