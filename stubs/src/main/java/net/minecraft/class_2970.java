// Stand-in for Minecraft's BlockPlacementDispenserBehavior.
package net.minecraft;

public class class_2970 extends class_2969 {
}
