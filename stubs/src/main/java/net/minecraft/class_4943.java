// Stand-in for Minecraft's Models: the model kinds data generation uses.
package net.minecraft;

public class class_4943 {
    public static final class_4942 field_22938 = new class_4942("item/generated", "layer0");
    public static final class_4942 field_22939 = new class_4942("item/handheld", "layer0");
    public static final class_4942 CUBE_ALL = new class_4942("block/cube_all", "all");
}
