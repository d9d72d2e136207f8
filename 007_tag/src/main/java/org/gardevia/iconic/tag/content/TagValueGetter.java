package org.gardevia.iconic.tag.content;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.class_2960;
import net.minecraft.class_3497;

/**
 * Resolves tag entries: a direct id through the tag loader's lookup, a #tag through the tags built so far.
 */
public record TagValueGetter<T>(Function<class_2960, Optional<? extends T>> lookup, Map<class_2960, Collection<T>> tags) implements class_3497.class_7474<T> {

    @Override
    public T method_43948(class_2960 id) {
        return lookup.apply(id).orElse(null);
    }

    @Override
    public Collection<T> method_43949(class_2960 id) {
        return tags.get(id);
    }

}
