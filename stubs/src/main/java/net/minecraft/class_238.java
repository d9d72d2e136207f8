// Stand-in for Minecraft's Box: an axis-aligned box, its corners as two points.
package net.minecraft;

/**
 * Equal coordinates make unequal boxes here, unlike Minecraft's Box.
 */
public record class_238(class_243 min, class_243 max) {
    public class_238 method_1014(double v) {
        return new class_238(new class_243(min.field_1352 - v, min.field_1351 - v, min.field_1350 - v), new class_243(max.field_1352 + v, max.field_1351 + v, max.field_1350 + v));
    }

    public boolean method_994(class_238 box) {
        return min.field_1352 < box.max.field_1352 && max.field_1352 > box.min.field_1352 && min.field_1351 < box.max.field_1351
                && max.field_1351 > box.min.field_1351 && min.field_1350 < box.max.field_1350 && max.field_1350 > box.min.field_1350;
    }
}
