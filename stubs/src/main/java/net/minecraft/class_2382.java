// Stand-in for Minecraft's Vec3i.
package net.minecraft;

import java.util.List;

import com.mojang.serialization.Codec;

public class class_2382 {
    public static final Codec<class_2382> field_25123 = Codec.INT.listOf().comapFlatMap(
            list -> class_156.method_33141(list, 3).map(l -> new class_2382(l.get(0), l.get(1), l.get(2))),
            v -> List.of(v.x, v.y, v.z));
    private final int x, y, z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    @Override public boolean equals(Object o) { return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z; }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
}
