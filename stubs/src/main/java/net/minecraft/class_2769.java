// Stand-in for Minecraft's Property: a block state property.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
}
