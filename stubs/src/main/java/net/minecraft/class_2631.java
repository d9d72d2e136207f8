// Stand-in for Minecraft's SkullBlockEntity.
package net.minecraft;

public class class_2631 {
}
