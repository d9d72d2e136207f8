// Stand-in for Minecraft's TagEntry: a value of a tag file, an id or a #tag, both required.
package net.minecraft;

import java.util.Collection;
import java.util.function.Consumer;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public record class_3497(class_2960 id, boolean tag) {
    /**
     * Only the string form is read here; Minecraft also accepts an object with id and required,
     * whose optional entries may be missing.
     */
    public static final Codec<class_3497> field_39266 = Codec.STRING.comapFlatMap(text -> {
        class_2960 id = class_2960.method_12829(text.replaceFirst("^#", ""));
        return id == null ? DataResult.error(() -> "Not a tag entry: " + text) : DataResult.success(new class_3497(id, text.startsWith("#")));
    }, class_3497::toString);

    public <T> boolean method_26790(class_7474<T> valueGetter, Consumer<T> idSink) {
        if (!tag) {
            T value = valueGetter.method_43948(id);
            if (value != null) idSink.accept(value);
            return value != null;
        }
        Collection<T> values = valueGetter.method_43949(id);
        if (values != null) values.forEach(idSink);
        return values != null;
    }

    @Override public String toString() { return (tag ? "#" : "") + id; }

    public interface class_7474<T> {
        T method_43948(class_2960 id);
        Collection<T> method_43949(class_2960 id);
    }
}
