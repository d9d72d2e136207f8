// Stand-in for Minecraft's DrawContext: records each fill, texture, colour and slot count it is asked to draw, as text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final class_310 field_44656;
    private final class_4587 matrices = new class_4587();
    public final List<String> drawn = new ArrayList<>();

    public class_332(class_310 client) {
        this.field_44656 = client;
    }

    public void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + layer + " " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + Integer.toHexString(color));
    }

    public void method_51422(float red, float green, float blue, float alpha) {
        drawn.add("color " + red + " " + green + " " + blue + " " + alpha);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("texture " + texture + " " + x + " " + y + " " + width + " " + height);
    }

    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride) {
        if (stack.method_7960()) return;
        matrices.method_22903();
        // Only the count is recorded; Minecraft's method also draws the durability bar and
        // cooldown overlay.
        if (stack.method_7947() != 1 || countOverride != null) {
            drawn.add("count " + (countOverride == null ? String.valueOf(stack.method_7947()) : countOverride) + " " + x + " " + y);
        }
        matrices.method_22909();
    }
}
