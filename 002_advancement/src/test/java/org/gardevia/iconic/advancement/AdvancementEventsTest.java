/*
 * Tests the advancement MODIFY event. Listeners are filtered by advancement key; each gets a
 * builder holding the loaded advancement's data and may change it, and after a server data reload
 * the stored advancement reflects every listener in registration order. Other tests check that
 * build carries the other fields over, derives one requirement group per criterion when none are
 * set, and rejects duplicate criterion names.
 */
package org.gardevia.iconic.advancement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_161;
import net.minecraft.class_170;
import net.minecraft.class_175;
import net.minecraft.class_185;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8782;

import org.gardevia.iconic.advancement.api.AdvancementEvents;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class AdvancementEventsTest {
    /**
     * A criterion reused for every criterion in these tests.
     */
    static final class_175<?> IMPOSSIBLE = new class_175<>(class_2960.method_60654("impossible"));

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("test_advancement", path);
    }

    /**
     * Registers a MODIFY listener that passes the call on only for test_advancement:<path>.
     */
    static void on(String path, AdvancementEvents.Modify listener) {
        class_5321<class_161> key = class_5321.method_29179(class_7924.field_52177, id(path));
        AdvancementEvents.MODIFY.register((k, builder, advancement, registries) -> {
            if (k.equals(key)) listener.modifyLootTable(k, builder, advancement, registries);
        });
    }

    static class_161 loaded(String path) {
        // Takes the advancement stored under the id after the last reload.
        return Host.server.advancementLoader.advancements.get(id(path)).comp_1920();
    }

    @Test
    void listenersChangeTheLoadedAdvancementInOrder() {
        Map<String, class_161> passed = new HashMap<>();
        List<List<String>> seenBySecond = new ArrayList<>();
        on("modify", (key, builder, advancement, registries) -> {
            passed.put("modify", advancement);
            // Adds the group [a, b] after the loaded [[a], [b]], which the second listener sees as
            // its third group.
            builder.requirements("a", "b");
        });
        on("modify", (key, builder, advancement, registries) -> builder.modifyRequirements(groups -> {
            seenBySecond.addAll(groups);
            // Keeps [a, b] and adds [b], which gives the stored [[a, b], [b]].
            return List.of(groups.get(2), List.of("b"));
        }));
        on("unchanged", (key, builder, advancement, registries) -> passed.put("unchanged", advancement));
        Host.reloadServerData();

        assertEquals(List.of(List.of("a"), List.of("b"), List.of("a", "b")), seenBySecond);
        assertEquals(List.of(List.of("a", "b"), List.of("b")), loaded("modify").comp_1916().comp_1922());
        // The advancement passed to listeners is the one from before the change; its requirements
        // stay [[a], [b]].
        assertEquals(List.of(List.of("a"), List.of("b")), passed.get("modify").comp_1916().comp_1922());
        // With only listeners that change nothing, the stored advancement is the very instance
        // passed to the listener.
        assertSame(passed.get("unchanged"), loaded("unchanged"));
    }

    @Test
    void buildCarriesTheAdvancementOverAndDerivesRequirements() {
        // Adds the group [b] after the child's loaded [[a, b]].
        on("child", (key, builder, advancement, registries) -> builder.requirements(List.of("b")));
        Host.reloadServerData();
        class_161 child = loaded("child");
        // Parent, display, rewards and criteria come over unchanged from the loaded advancement.
        assertEquals(Optional.of(id("unchanged")), child.comp_1912());
        assertEquals(Optional.of(new class_185("Child")), child.comp_1913());
        assertEquals(new class_170(5), child.comp_1914());
        assertEquals(Map.of("a", IMPOSSIBLE, "b", IMPOSSIBLE), child.comp_1915());
        assertEquals(List.of(List.of("a", "b"), List.of("b")), child.comp_1916().comp_1922());

        class_161.class_162 builder = class_161.class_162.method_707().method_705("x", IMPOSSIBLE).method_705("y", IMPOSSIBLE);
        // With no requirements set, each criterion becomes its own group, in the order added.
        assertEquals(List.of(List.of("x"), List.of("y")), builder.build().comp_1916().comp_1922());
        builder.method_34884(new class_8782(List.of(List.of("x", "y"))));
        // Requirements set explicitly replace the derived ones.
        assertEquals(List.of(List.of("x", "y")), builder.build().comp_1916().comp_1922());
    }

    @Test
    void duplicateCriterionNamesFailTheBuild() {
        class_161.class_162 builder = class_161.class_162.method_707().method_705("x", IMPOSSIBLE).method_705("x", IMPOSSIBLE);
        // Two criteria named x make build throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, builder::build);
    }
}
