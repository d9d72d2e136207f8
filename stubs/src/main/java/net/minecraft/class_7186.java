// Stand-in for Minecraft's Keyframe: a target value at a time, reached by an interpolation.
package net.minecraft;

import org.joml.Vector3f;

public record class_7186(float comp_600, Vector3f comp_601, class_7179.class_7180 comp_602) {
}
