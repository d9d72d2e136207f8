// Stand-in for Minecraft's ModelWithArms.
package net.minecraft;

public interface class_3881 {
}
