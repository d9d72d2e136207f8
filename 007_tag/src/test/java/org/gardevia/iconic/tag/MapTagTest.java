/*
 * Checks that one map tag put on a fresh registry reads back the same map instance through every
 * view: the registry itself, its lookup from method_46771, a lookup that delegates via
 * method_46725, and an entry's holder. A holder built outside any registry reports an empty map
 * instead.
 */
package org.gardevia.iconic.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7876;

import org.gardevia.iconic.tag.api.MapTagKey;
import org.gardevia.iconic.tag.api.registry.MapTagAccessor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class MapTagTest {

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @Test
    void mapTagsReadBackThroughRegistryLookupsAndEntries() {
        class_2370<String> registry = new class_2370<>(class_5321.method_29180(class_2960.method_60655("test_tag", "words")));
        class_2378.method_10230(registry, class_2960.method_60655("test_tag", "one"), "one");
        class_5321<String> one = class_5321.method_29179(registry.method_30517(), class_2960.method_60655("test_tag", "one"));
        MapTagKey<String, Integer> lengths = new MapTagKey<>(class_2960.method_60655("test_tag", "lengths"));
        Map<class_5321<String>, Integer> values = Map.of(one, 3);
        // The put goes into the registry's own map; the assertSame checks below show later reads
        // return this same instance, not a copy.
        registry.getMapTags().put(lengths, values);

        class_7225.class_7226<String> lookup = registry.method_46771();
        class_7225.class_7226.class_7875<String> delegating = new class_7225.class_7226.class_7875<>() {
            @Override
            public class_7225.class_7226<String> method_46725() {
                return lookup;
            }
        };
        assertSame(values, ((MapTagAccessor<?>) registry).getMapTags().get(lengths));
        assertSame(values, lookup.getMapTags().get(lengths));
        assertSame(values, delegating.getMapTags().get(lengths));
        // The entry holder returned by method_40264 reads its registry's map tags and reports that
        // registry's key.
        assertSame(values, ((MapTagAccessor<?>) registry.method_40264(one).orElseThrow()).getMapTags().get(lengths));
        assertEquals(registry.method_30517(), ((MapTagAccessor<?>) registry.method_40264(one).orElseThrow()).getRegistryKey());

        // A holder whose owner is an anonymous class_7876 belongs to no registry, so it gets an
        // empty map even though its key names the entry one.
        class_6880<String> stray = new class_6880.class_6883<>(new class_7876<>() { }, one, "one");
        assertEquals(Map.of(), ((MapTagAccessor<?>) stray).getMapTags());
    }

}
