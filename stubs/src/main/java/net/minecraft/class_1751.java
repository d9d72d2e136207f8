// Stand-in for Minecraft's BookItem.
package net.minecraft;

public class class_1751 extends class_1792 { public class_1751(class_1793 s) { super(s); } }
