package org.gardevia.iconic.autoDatagen.api.generator.model;

import java.util.LinkedList;
import java.util.Map;

public abstract class ModelSupplier<T, G, S extends ModelProvider<T, G>> {
    /**
     * Searched front to back; the first matching class wins.
     */
    protected final LinkedList<Map.Entry<Class<? extends T>, S>> modelProviders = new LinkedList<>();
}
