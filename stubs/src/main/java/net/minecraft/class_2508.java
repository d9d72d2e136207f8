// Stand-in for Minecraft's SignBlock.
package net.minecraft;

public class class_2508 extends class_2248 { public class_2508(class_2251 s) { super(s); } }
