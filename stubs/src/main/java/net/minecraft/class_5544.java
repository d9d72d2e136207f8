// Stand-in for Minecraft's CandleBlock.
package net.minecraft;

public class class_5544 extends class_2248 { public class_5544(class_2251 s) { super(s); } }
