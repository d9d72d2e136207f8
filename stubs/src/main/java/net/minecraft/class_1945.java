// Stand-in for Minecraft's ModifiableWorld.
package net.minecraft;

public interface class_1945 {
}
