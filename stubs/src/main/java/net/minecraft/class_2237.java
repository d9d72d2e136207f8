// Stand-in for Minecraft's BlockWithEntity.
package net.minecraft;

public abstract class class_2237 extends class_2248 { public class_2237(class_2251 s) { super(s); } }
