// Stand-in for Minecraft's RegistryWrapper: a registry's entries; its WrapperLookup (by registry key), Impl and Impl.Delegating.
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

public interface class_7225<T> {
    Stream<class_6880.class_6883<T>> method_42017();

    default Stream<class_5321<T>> method_46754() { return method_42017().map(class_6880.class_6883::method_40237); }

    interface class_7874 {
        Stream<class_5321<? extends class_2378<?>>> method_55282();

        <T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key);

        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
            return this.<T>method_46759(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
        }

        /**
         * Built here from the root registry, unlike the game's WrapperLookup.of, which takes a
         * stream of registry wrappers.
         */
        static class_7874 of(class_2378<class_2378<?>> root) {
            return new class_7874() {
                @Override public Stream<class_5321<? extends class_2378<?>>> method_55282() { return root.method_10220().map(class_2378::method_30517); }

                @Override public <T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
                    return Optional.ofNullable(root.method_10223(key.method_29177())).map(registry -> (class_7226<T>) registry.method_46771());
                }
            };
        }
    }

    interface class_7226<T> extends class_7225<T>, class_7876<T> {
        interface class_7875<T> extends class_7226<T> {
            class_7226<T> method_46725();

            @Override default Stream<class_6880.class_6883<T>> method_42017() { return method_46725().method_42017(); }
        }
    }
}
