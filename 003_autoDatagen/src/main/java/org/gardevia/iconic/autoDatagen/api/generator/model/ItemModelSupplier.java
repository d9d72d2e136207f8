/*
 * Singleton table that maps class_1792 subclasses to item model callbacks; generate hands each
 * item to the first callback whose class matches it. Because register pushes to the front, the
 * static block leaves the order class_1747, class_1831, class_1792. As a result, class_1747
 * instances get no model, class_1831 instances get field_22939, and every other item gets
 * field_22938.
 */
package org.gardevia.iconic.autoDatagen.api.generator.model;

import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1831;
import net.minecraft.class_2960;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ItemModelSupplier extends ModelSupplier<class_1792, class_4915, ItemModelSupplier.ItemModelProvider> {
    public static final ItemModelSupplier INSTANCE = new ItemModelSupplier();
    /**
     * Newer entries are checked first, so registering a subclass after its superclass overrides
     * it; registering the same class twice keeps both entries, but only the newer one is ever
     * reached.
     */
    public static void register(Class<? extends class_1792> item, ItemModelProvider provider) {
        INSTANCE.modelProviders.addFirst(Map.entry(item, provider));
    }
    public static void generate(class_4915 generator, class_1792 item, class_2960 identifier) {
        INSTANCE.generateFirstMatch(generator, item, identifier);
    }
    static {
        register(class_1792.class, ItemModelSupplier::registerItem);
        register(class_1831.class, ItemModelSupplier::registerHandheld);
        register(class_1747.class, ItemModelSupplier::ignore);
    }
    /**
     * Writes nothing, so any item matched here gets no generated model.
     */
    public static void ignore(class_4915 generator, class_1792 item, class_2960 identifier) {
    }
    public static void registerItem(class_4915 generator, class_1792 item, class_2960 identifier) {
        generator.method_25733(item, class_4943.field_22938);
    }
    public static void registerHandheld(class_4915 generator, class_1792 item, class_2960 identifier) {
        generator.method_25733(item, class_4943.field_22939);
    }
    public interface ItemModelProvider extends ModelProvider<class_1792, class_4915> {}
}
