// Stand-in for Minecraft's Vec3d.
package net.minecraft;

import java.util.List;

import com.mojang.serialization.Codec;

/**
 * Unlike Vec3d, equals isn't overridden, so equal coordinates give unequal vectors.
 */
public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public static final Codec<class_243> field_38277 = Codec.DOUBLE.listOf().comapFlatMap(
            list -> class_156.method_33141(list, 3).map(l -> new class_243(l.get(0), l.get(1), l.get(2))),
            vec -> List.of(vec.field_1352, vec.field_1351, vec.field_1350));

    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }
}
