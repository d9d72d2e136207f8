// Stand-in for Minecraft's CauldronBlock.
package net.minecraft;

public class class_5546 extends class_2248 { public class_5546(class_2251 s) { super(s); } }
