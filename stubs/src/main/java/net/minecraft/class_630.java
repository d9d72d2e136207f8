// Stand-in for Minecraft's ModelPart: cuboids, named children, a pose and the default it resets to; drawn as its cuboids' corners.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public float xScale = 1, yScale = 1, zScale = 1;
    class_5603 defaultTransform = class_5603.method_32090(0, 0, 0);
    public final List<class_628> cuboids;
    private final Map<String, class_630> children;

    public class_630(Map<String, class_630> children) {
        this(List.of(), children);
    }

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_41923() {
        field_3657 = defaultTransform.pivotX();
        field_3656 = defaultTransform.pivotY();
        field_3655 = defaultTransform.pivotZ();
        field_3654 = defaultTransform.pitch();
        field_3675 = defaultTransform.yaw();
        field_3674 = defaultTransform.roll();
        xScale = yScale = zScale = 1;
    }

    public boolean method_41919(String name) { return children.containsKey(name); }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    /**
     * Emits only the eight corner positions of each cuboid, ignoring light, overlay, color, uv and
     * mirroring; the game draws textured faces and skips a part that is not visible.
     */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        matrices.method_22903();
        matrices.method_46416(field_3657 / 16, field_3656 / 16, field_3655 / 16);
        matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        matrices.method_22905(xScale, yScale, zScale);
        for (class_628 c : cuboids) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f p = matrices.transform(
                        ((corner & 1) == 0 ? c.x - c.inflate : c.x + c.sizeX + c.inflate) / 16,
                        ((corner & 2) == 0 ? c.y - c.inflate : c.y + c.sizeY + c.inflate) / 16,
                        ((corner & 4) == 0 ? c.z - c.inflate : c.z + c.sizeZ + c.inflate) / 16);
                vertices.method_22912(p.x, p.y, p.z);
            }
        }
        children.values().forEach(child -> child.method_22699(matrices, vertices, light, overlay, color));
        matrices.method_22909();
    }

    public record class_628(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float inflate, boolean mirror) {
    }
}
