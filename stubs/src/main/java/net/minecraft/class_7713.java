// Stand-in for Minecraft's HangingSignBlock.
package net.minecraft;

public class class_7713 extends class_2248 { public class_7713(class_2251 s) { super(s); } }
