// Stand-in for Minecraft's RegistryEntry: a value, with its key and tags when it is a registered reference.
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import com.mojang.datafixers.util.Either;

public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    default Either<class_5321<T>, T> method_40229() {
        return method_40230().<Either<class_5321<T>, T>>map(Either::left).orElseGet(() -> Either.right(comp_349()));
    }

    default boolean method_40220(class_6862<T> tag) {
        return false;
    }

    static <T> class_6880<T> method_40223(T value) {
        return new class_6880<>() {
            @Override public T comp_349() { return value; }
            @Override public Optional<class_5321<T>> method_40230() { return Optional.empty(); }
        };
    }

    class class_6883<T> implements class_6880<T> {
        private final class_7876<T> field_40930;
        private class_5321<T> field_36452;
        private final T value;
        final Set<class_6862<T>> tags = new HashSet<>();

        public class_6883(class_7876<T> owner, class_5321<T> key, T value) {
            this.field_40930 = owner;
            this.field_36452 = key;
            this.value = value;
        }

        public class_5321<T> method_40237() { return field_36452; }
        /**
         * An unset value comes back as null here; the game throws for an unbound value.
         */
        @Override public T comp_349() { return value; }
        @Override public Optional<class_5321<T>> method_40230() { return Optional.of(field_36452); }
        /**
         * Unbound tags read as none here; the game throws IllegalStateException.
         */
        @Override public boolean method_40220(class_6862<T> tag) { return tags.contains(tag); }
    }
}
