package org.gardevia.iconic.autoDatagen.api.generator.tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1743;
import net.minecraft.class_1749;
import net.minecraft.class_1751;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_2185;
import net.minecraft.class_2244;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2356;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_2440;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2508;
import net.minecraft.class_2510;
import net.minecraft.class_2521;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2551;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_5544;
import net.minecraft.class_5546;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7713;
import net.minecraft.class_7715;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

/**
 * This class assigns tags to registry entries according to predicates described by {@link #register}.
 */
public class AutoTagProviders {

    /**
     * The singleton instance of this class, which holds the registered providers.
     */
    public static final AutoTagProviders INSTANCE = new AutoTagProviders();

    /**
     * Registers tags to be used on all entries meeting criteria of the supplied predicate.
     * @param predicate The predicate describing the criteria by which entries should be given the supplied tags.
     * @param tags The tags to be applied.
     */
    public static <T> void register(Predicate<class_6880<T>> predicate, class_6862<T>... tags) {
        // The cast erases T so predicates for all registries share one map. findMatching then
        // tests each predicate against entries of any registry.
        @SuppressWarnings("unchecked")
        Predicate<class_6880<?>> genericPredicate = (Predicate<class_6880<?>>) (Predicate<?>) predicate;
        // Keys are predicate instances, so two equal-looking lambdas never merge. Registering the
        // same instance again appends its tags. A null tag makes List.of throw.
        INSTANCE.providers.computeIfAbsent(genericPredicate, key -> new ArrayList<>()).addAll(List.of(tags));
    }

    /**
     * Registers tags to be used on all entries of the supplied class or its subclasses.
     * @param clazz The class to which entries must belong in order to be given the supplied tags.
     * @param tags The tags to be applied.
     */
    @SafeVarargs
    public static <T> void registerClass(Class<? extends T> clazz, class_6862<T>... tags) {
        // No registry check is made here. Any entry whose value is an instance of clazz or a
        // subclass matches, whatever registry it comes from.
        Predicate<class_6880<T>> predicate = entry -> clazz.isAssignableFrom(entry.comp_349().getClass());
        register(predicate, tags);
    }

    /**
     * Registers tags to be used on all entries whose data components include the supplied component.
     * @param component The component that must exist on an entry in order to be given the supplied tags.
     * @param tags The tags to be applied.
     */
    @SafeVarargs
    public static <T> void registerComponent(class_9331<?> component, class_6862<T>... tags) {
        // The registry comes from the first tag, so at least one tag is required. With none,
        // orElseThrow throws NoSuchElementException at registration.
        class_5321<? extends class_2378<T>> key = Arrays.stream(tags).findFirst().orElseThrow().comp_326();
        // The registry is checked first, so the component test only runs on entries of the tags'
        // registry. An entry without a key throws here instead of failing the match.
        Predicate<class_6880<T>> predicate = entry ->
                entry.method_40230().orElseThrow().method_31163(key) &&
                entry.comp_349() instanceof class_1792 item &&
                item.method_57347().method_57832(component);
        register(predicate, tags);
    }

    /**
     * Registers tags to be used on all entries whose identifier path contains the supplied string.
     * @param contains The string which must be contained by the identifier path of an entry in order to be given the supplied tags.
     * @param tags The tags to be applied.
     */
    @SafeVarargs
    public static <T> void registerContaining(String contains, class_6862<T>... tags) {
        // As in registerComponent, the first tag decides the registry, and an empty tag list
        // throws.
        class_5321<? extends class_2378<T>> key = Arrays.stream(tags).findFirst().orElseThrow().comp_326();
        // This is a case-sensitive substring test on the path only, not the namespace. For
        // example, "plank" matches a path like "oak_planks".
        Predicate<class_6880<T>> predicate = entry ->
                entry.method_40230().orElseThrow().method_31163(key) &&
                entry.method_40230().orElseThrow().method_29177().method_12832().contains(contains);
        register(predicate, tags);
    }

    /**
     * Finds all tags which should be applied to an entry based on criteria described by
     * the registered predicates and their corresponding tags.
     * @param entry The entry to be evaluated based on the described criteria.
     * @return A list of tags that should be applied to the entry according to the
     * criteria described by the providers registered to this class.
     */
    public static List<class_6862<?>> findMatching(class_6880<?> entry) {
        // Tags come out in the order their predicates were registered. The same tag appears twice
        // if two matching predicates both supply it.
        List<class_6862<?>> result = new ArrayList<>();
        INSTANCE.providers.forEach((predicate, provider) -> {
            if (predicate.test(entry)) result.addAll(provider);
        });
        return result;
    }





    /**
     * The set of all tag providers registered to this class.
     */
    protected final LinkedHashMap<Predicate<class_6880<?>>, List<class_6862<?>>> providers = new LinkedHashMap<>();

    static {
        // These calls use INSTANCE, so its declaration must stay above this static block, since
        // static initializers run in textual order.
        registerClass(class_1810.class, class_3489.field_42614);
        registerClass(class_1743.class, class_3489.field_42612);
        registerClass(class_1821.class, class_3489.field_42615);
        registerClass(class_1794.class, class_3489.field_42613);
        registerClass(class_1829.class, class_3489.field_42611);
        registerClass(class_1749.class, class_3489.field_15536);
        registerClass(class_1751.class, class_3489.field_40109);

        registerComponent(class_9334.field_50072, class_3489.field_48310);
        // Order within this block sets the order of the tags that findMatching returns.
        registerContaining("sherd", class_3489.field_42610);
        registerContaining("helmet", class_3489.field_48297);
        registerContaining("chestplate", class_3489.field_48296);
        registerContaining("leggings", class_3489.field_48295);
        registerContaining("boots", class_3489.field_48294);


        // Some classes below share a tag. An entry matching more than one of them gets that tag
        // more than once in findMatching's result.
        registerClass(class_2473.class, class_3481.field_15462);
        registerClass(class_2397.class, class_3481.field_15503);
        registerClass(class_2356.class, class_3481.field_20339);
        registerClass(class_2521.class, class_3481.field_20339);
        registerClass(class_2354.class, class_3481.field_16584);
        registerClass(class_2349.class, class_3481.field_25147);
        registerClass(class_2544.class, class_3481.field_15504);
        registerClass(class_2482.class, class_3481.field_15469);
        registerClass(class_2510.class, class_3481.field_15459);
        registerClass(class_2323.class, class_3481.field_15495);
        registerClass(class_2533.class, class_3481.field_15487);
        registerClass(class_2269.class, class_3481.field_15493);
        registerClass(class_2440.class, class_3481.field_24076);
        registerClass(class_2508.class, class_3481.field_15500);
        registerClass(class_2551.class, class_3481.field_15500);
        registerClass(class_7713.class, class_3481.field_40103);
        registerClass(class_7715.class, class_3481.field_40104);
        registerClass(class_2244.class, class_3481.field_16443);
        registerClass(class_5544.class, class_3481.field_26983);
        registerClass(class_5546.class, class_3481.field_26985);
        registerClass(class_2185.class, class_3481.field_15501);

        // "stone" and "slate" feed the same tag, so a path containing both yields it twice.
        registerContaining("stone", class_3481.field_33715);
        registerContaining("slate", class_3481.field_33715);
        registerContaining("wood", class_3481.field_33713);
        // One substring can feed several tags at once.
        registerContaining("plank", class_3481.field_33713, class_3481.field_15471);
        registerContaining("dirt", class_3481.field_33716);
        registerContaining("path", class_3481.field_33716);
        registerContaining("wool", class_3481.field_15481);
    }

}
