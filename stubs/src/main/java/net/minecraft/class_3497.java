// Stand-in for Minecraft's TagEntry: one value of a tag file, an id or a #tag reference, both required.
package net.minecraft;

import java.util.Collection;
import java.util.function.Consumer;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class class_3497 {
    public static final Codec<class_3497> field_39266 = Codec.STRING.comapFlatMap(text -> {
        boolean tag = text.startsWith("#");
        class_2960 id = class_2960.method_12829(tag ? text.substring(1) : text);
        return id == null ? DataResult.error(() -> "Not a tag entry: " + text) : DataResult.success(new class_3497(id, tag));
    }, class_3497::toString);

    private final class_2960 id;
    private final boolean tag;

    class_3497(class_2960 id, boolean tag) {
        this.id = id;
        this.tag = tag;
    }

    public <T> boolean method_26790(class_7474<T> valueGetter, Consumer<T> idSink) {
        if (tag) {
            Collection<T> values = valueGetter.method_43949(id);
            if (values == null) return false;
            values.forEach(idSink);
        } else {
            T value = valueGetter.method_43948(id);
            if (value == null) return false;
            idSink.accept(value);
        }
        return true;
    }

    @Override public String toString() { return (tag ? "#" : "") + id; }

    public interface class_7474<T> {
        T method_43948(class_2960 id);

        Collection<T> method_43949(class_2960 id);
    }
}
