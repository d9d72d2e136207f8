// Stand-in for Minecraft's RegistryOps: a format's DynamicOps, for registry-aware codecs.
package net.minecraft;

import java.util.stream.Stream;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

/**
 * Holds no registry lookup, unlike the game's RegistryOps, which carries one for registry-aware
 * codecs.
 */
public class class_6903<T> implements DynamicOps<T> {
    private final DynamicOps<T> ops;

    public class_6903(DynamicOps<T> ops) { this.ops = ops; }

    public T empty() { return ops.empty(); }
    public T createNumeric(Number v) { return ops.createNumeric(v); }
    public T createBoolean(boolean v) { return ops.createBoolean(v); }
    public T createString(String v) { return ops.createString(v); }
    public T createList(Stream<T> v) { return ops.createList(v); }
    public T createMap(Stream<Pair<T, T>> v) { return ops.createMap(v); }
    public DataResult<Number> getNumberValue(T v) { return ops.getNumberValue(v); }
    public DataResult<Boolean> getBooleanValue(T v) { return ops.getBooleanValue(v); }
    public DataResult<String> getStringValue(T v) { return ops.getStringValue(v); }
    public DataResult<Stream<T>> getStream(T v) { return ops.getStream(v); }
    public DataResult<Stream<Pair<T, T>>> getMapValues(T v) { return ops.getMapValues(v); }
}
