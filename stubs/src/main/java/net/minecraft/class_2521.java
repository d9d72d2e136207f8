// Stand-in for Minecraft's TallFlowerBlock.
package net.minecraft;

public class class_2521 extends class_2320 { public class_2521(class_2251 s) { super(s); } }
