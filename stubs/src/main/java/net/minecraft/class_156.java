// Stand-in for Minecraft's Util.
package net.minecraft;

import java.util.List;

import com.mojang.serialization.DataResult;

public class class_156 {
    public static <T> DataResult<List<T>> method_33141(List<T> list, int length) {
        // A longer list gets no partial result here, unlike Minecraft's, which keeps its first
        // length elements.
        return list.size() == length ? DataResult.success(list) : DataResult.error(() -> "Input is not a list of " + length + " elements");
    }
}
