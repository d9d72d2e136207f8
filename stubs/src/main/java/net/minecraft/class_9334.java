// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9276> field_49650 = class_2378.method_10230(class_7923.field_49658, class_2960.method_60654("bundle_contents"), class_9331.<class_9276>method_57873().method_57880());
}
