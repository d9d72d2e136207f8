// Stand-in for Minecraft's LogoDrawer: the title logo and the edition banner below it.
package net.minecraft;

public class class_8020 {
    private static final class_2960 LOGO = class_2960.method_60654("textures/gui/title/minecraft.png");
    private static final class_2960 MINCERAFT = class_2960.method_60654("textures/gui/title/minceraft.png");
    private static final class_2960 EDITION = class_2960.method_60654("textures/gui/title/edition.png");

    private final boolean field_41810;
    private final boolean field_41811;

    public class_8020(boolean minceraft, boolean ignoreAlpha) {
        this.field_41810 = minceraft;
        this.field_41811 = ignoreAlpha;
    }

    public void method_48210(class_332 context, int screenWidth, float alpha, int y) {
        context.method_51422(1.0f, 1.0f, 1.0f, this.field_41811 ? 1.0f : alpha);
        int x = screenWidth / 2 - 128;
        context.method_25290(this.field_41810 ? MINCERAFT : LOGO, x, y, 0.0f, 0.0f, 256, 44, 256, 64);
        // The banner is drawn 98 wide at x + 88 here; the game draws it 128 wide at half the
        // screen width minus 64.
        context.method_25290(EDITION, x + 88, y + 37, 0.0f, 0.0f, 98, 14, 128, 16);
        context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
    }
}
