/*
 * Immutable pair of ints. Its CODEC reads and writes the pair as a two-element int list.
 */
package org.gardevia.iconic.customModel.util;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.class_156;

public class Vec2i {

    public static final Codec<Vec2i> CODEC = Codec.INT.listOf().xmap(Vec2i::fromList, Vec2i::toList);
    public static final Vec2i ZERO = new Vec2i(0, 0);

    public final int x;
    public final int y;

    public Vec2i(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Reads only the first two entries and ignores any extras. A shorter list makes List.get
     * throw.
     */
    public Vec2i(List<Integer> list) {
        this.x = list.get(0);
        this.y = list.get(1);
    }

    public static Vec2i fromList(List<Integer> list) {
        // The list is checked through class_156.method_33141 with size 2, and getOrThrow throws
        // instead of returning a failed result.
        return class_156.method_33141(list, 2).map(Vec2i::new).getOrThrow();
    }

    /**
     * Returns an immutable list, which is the form CODEC encodes.
     */
    public List<Integer> toList() {
        return List.of(x, y);
    }

}
