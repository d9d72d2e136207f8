// Stand-in for Minecraft's SimpleRegistry: entries in registration order, by id and by value, with their tags, owned by its lookup.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_2370<T> implements class_2385<T> {
    private final class_7225.class_7226<T> lookup = new class_7225.class_7226<>() {
        final class_2370<T> field_36468 = class_2370.this;

        @Override public Stream<class_6880.class_6883<T>> method_42017() { return field_36468.method_40270(); }
    };
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private Map<class_6862<T>, List<class_6880<T>>> tags = Map.of();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @Override
    public class_6880.class_6883<T> method_10272(class_5321<T> key, T value) {
        // Only a duplicate id is refused here, whereas Minecraft also refuses a value added twice
        // and any addition to a frozen registry.
        if (byId.containsKey(key.method_29177())) throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(lookup, key, value);
        byId.put(key.method_29177(), entry);
        byValue.put(value, entry);
        return entry;
    }

    public void method_40257(Map<class_6862<T>, List<class_6880<T>>> tags) {
        this.tags = tags;
        byId.values().forEach(entry -> entry.tags.clear());
        tags.forEach((tag, entries) -> entries.forEach(entry -> {
            if (entry instanceof class_6880.class_6883<T> reference) reference.tags.add(tag);
        }));
    }

    public Iterable<class_6880<T>> method_40286(class_6862<T> tag) { return tags.getOrDefault(tag, List.of()); }

    @Override public class_7225.class_7226<T> method_46771() { return lookup; }

    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }

    @Override
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = byId.get(id);
        return entry == null ? null : entry.comp_349();
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry == null ? null : entry.method_40237().method_29177();
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(byId.get(key.method_29177()));
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry != null ? entry : class_6880.method_40223(value);
    }

    @Override public Stream<class_6880.class_6883<T>> method_40270() { return byId.values().stream(); }
    @Override public Iterator<T> iterator() { return method_10220().iterator(); }
}
