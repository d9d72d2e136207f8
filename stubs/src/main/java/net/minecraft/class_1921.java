// Stand-in for Minecraft's RenderLayer: a named layer.
package net.minecraft;

public class class_1921 {
    private static final class_1921 GUI_OVERLAY = new class_1921("gui_overlay");
    static final class_1921 ITEM = new class_1921("item");

    private final String name;

    protected class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_51785() { return GUI_OVERLAY; }
    /**
     * A new layer per call; Minecraft caches one per texture.
     */
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent " + texture); }

    @Override public String toString() { return name; }
}
