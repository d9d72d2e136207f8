/*
 * Checks that a later data pack's "remove" lists take entries out of item tags. Four items are
 * registered once when the class loads. The server data reload runs with stderr captured, and each
 * tag's members are compared in order. The test also covers two failure cases: a removal aimed at
 * a tag that was never built, and a malformed "remove" list that is logged without losing the
 * file's values.
 */
package org.gardevia.iconic.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class TagRemovalTest {

    /**
     * Registered under test_tag a to d in a static block, so the items exist before boot and
     * before any reload.
     */
    static final List<class_1792> ITEMS = new ArrayList<>();

    static {
        for (String name : List.of("a", "b", "c", "d")) {
            ITEMS.add(class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test_tag", name), new class_1792(new class_1792.class_1793())));
        }
    }

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    static class_6862<class_1792> tag(String name) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("test_tag", name));
    }

    /**
     * Members are read in the order method_40286 yields them, so each assertion checks order as
     * well as content.
     */
    static List<class_1792> items(String tag) {
        List<class_1792> items = new ArrayList<>();
        ((class_2370<class_1792>) class_7923.field_41178).method_40286(tag(tag)).forEach(entry -> items.add(entry.comp_349()));
        return items;
    }

    @Test
    void laterPackRemovesEntriesAndTagMembers() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr is captured to find the "Failed to load tag removals" message. finally restores
        // it even if the reload throws.
        System.setErr(new PrintStream(log, true));
        try {
            Host.reloadServerData();
        } finally {
            System.setErr(err);
        }
        class_1792 a = ITEMS.get(0), b = ITEMS.get(1), c = ITEMS.get(2), d = ITEMS.get(3);
        // trimmed must end up holding c then a, in that order, and b must be absent.
        assertEquals(List.of(c, a), items("trimmed"));
        assertEquals(List.of(d), items("inner"));
        // The item stack check through method_31573 must agree with the tag's contents.
        assertTrue(new class_1799(a).method_31573(tag("trimmed")));
        assertFalse(new class_1799(b).method_31573(tag("trimmed")));
        // never built (test_tag:missing is no item), so the later pack's removal for it is dropped
        assertEquals(List.of(), items("broken"));
        // the bad "remove" list is logged and the file's values still load
        assertEquals(List.of(a, b), items("kept"));
        assertTrue(log.toString().contains("Failed to load tag removals"), log::toString);
    }

}
