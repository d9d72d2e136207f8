// Stand-in for Minecraft's ItemRenderer: draws a baked model as the corners of its unit cube, through the matrices.
package net.minecraft;

public class class_918 {
    private final class_763 field_4732;

    public class_918(class_763 models) {
        this.field_4732 = models;
    }

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        if (stack.method_7960()) return;
        matrices.method_22903();
        model.method_4709().method_3503(mode).method_23075(leftHanded, matrices);
        matrices.method_46416(-0.5f, -0.5f, -0.5f);
        class_4588 vertices = method_29711(vertexConsumers, class_4696.method_23678(stack, true), true, stack.method_7958());
        this.method_23182(model, stack, light, overlay, matrices, vertices);
        matrices.method_22909();
    }

    private void method_23182(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertices) {
        for (int corner = 0; corner < 8; corner++) {
            var position = matrices.transform(corner & 1, corner >> 1 & 1, corner >> 2 & 1);
            vertices.method_22912(position.x, position.y, position.z);
        }
    }

    public static class_4588 method_29711(class_4597 vertexConsumers, class_1921 layer, boolean solid, boolean glint) {
        // Ignores the glint flag; the game adds a glint layer when it is set.
        return vertexConsumers.getBuffer(layer);
    }
}
