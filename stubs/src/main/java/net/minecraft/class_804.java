// Stand-in for Minecraft's model Transformation: a translation applied to the matrices.
package net.minecraft;

import org.joml.Vector3f;

public class class_804 {
    public static final class_804 field_4284 = new class_804(new Vector3f());

    private final Vector3f translation;

    public class_804(Vector3f translation) {
        this.translation = translation;
    }

    public void method_23075(boolean leftHanded, class_4587 matrices) {
        matrices.method_46416((leftHanded ? -1 : 1) * translation.x, translation.y, translation.z);
    }
}
