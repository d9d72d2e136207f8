// Stand-in for Minecraft's Codecs.
package net.minecraft;

import java.util.List;

import com.mojang.serialization.Codec;

import org.joml.Vector3f;

public class class_5699 {
    public static final Codec<Vector3f> field_40723 = Codec.FLOAT.listOf().comapFlatMap(
            list -> class_156.method_33141(list, 3).map(l -> new Vector3f(l.get(0), l.get(1), l.get(2))),
            vector -> List.of(vector.x(), vector.y(), vector.z()));
}
