// Stand-in for Minecraft's AbstractBannerBlock.
package net.minecraft;

public abstract class class_2185 extends class_2248 { public class_2185(class_2251 s) { super(s); } }
