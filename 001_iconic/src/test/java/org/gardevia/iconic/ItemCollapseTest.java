/*
 * Tests the per-player item collapse timer. The manager is reached by casting the player to
 * PlayerItemCollapseManager; it counts a set number of host ticks down, reports progress from 1
 * toward 0, and calls onCollapse once with the player when the count ends. Other tests cover
 * restarting and removing a timer, and the band drawn over a slot while its item is cooling down,
 * whose height follows that progress.
 */
package org.gardevia.iconic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_332;

import org.gardevia.iconic.api.ItemCollapseManager;
import org.gardevia.iconic.api.entity.PlayerItemCollapseManager;
import org.gardevia.iconic.content.item.CollapsableItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class ItemCollapseTest {

    static class FragileItem extends class_1792 implements CollapsableItem {
        /**
         * Lists the player of each onCollapse call, so both the count and the player can be
         * checked.
         */
        final List<class_1657> collapsedFor = new ArrayList<>();

        FragileItem() {
            super(new class_1792.class_1793());
        }

        @Override
        public void onCollapse(class_1937 world, class_1657 player) {
            collapsedFor.add(player);
        }
    }

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @Test
    void playerTicksRunDownTheTimerAndCollapseTheItem() {
        FragileItem item = new FragileItem();
        class_3222 player = Host.server.players.get(0);
        ItemCollapseManager manager = ((PlayerItemCollapseManager) player).getItemCollapseManager();

        manager.set(item, 4);
        // Right after set, progress is full at 1.0.
        assertEquals(1.0f, manager.getCollapseProgress(item, 0.0f));
        Host.tick(2);
        // After 2 of 4 ticks, progress is 2 / 4 = 0.5.
        assertEquals(0.5f, manager.getCollapseProgress(item, 0.0f));
        assertTrue(manager.isCoolingDown(item));
        assertEquals(List.of(), item.collapsedFor);

        Host.tick(2);
        assertFalse(manager.isCoolingDown(item));
        // At tick 4 the timer ends: the item no longer cools down and has collapsed once, for this
        // player.
        assertEquals(List.of(player), item.collapsedFor);
    }

    @Test
    void restartedTimerRemoveUnknownItemAndTickDelta() {
        FragileItem item = new FragileItem();
        ItemCollapseManager manager = ((PlayerItemCollapseManager) Host.server.players.get(0)).getItemCollapseManager();
        // An item with no timer reports 0 progress.
        assertEquals(0.0f, manager.getCollapseProgress(item, 0.5f));
        manager.set(item, 20);
        Host.tick(10);
        // After 10 of 20 ticks with tick delta 0.5, progress is (20 - 10 - 0.5) / 20 = 0.475.
        assertEquals(0.475f, manager.getCollapseProgress(item, 0.5f));
        // Setting 4 replaces the running timer, so after 4 ticks the item collapses once and the
        // old 20-tick timer adds nothing.
        manager.set(item, 4);
        Host.tick(4);
        manager.set(item, 4);
        // Removing the newly set timer stops it, so 4 more ticks add no collapse and the count
        // stays 1.
        manager.remove(item);
        Host.tick(4);
        assertEquals(1, item.collapsedFor.size());
    }

    @Test
    void slotDrawingShowsTheBandOverACoolingItem() {
        FragileItem item = new FragileItem();
        var player = Host.client.field_1724;
        var context = new class_332(Host.client);
        var stack = new class_1799(item);
        ((PlayerItemCollapseManager) player).getItemCollapseManager().set(item, 8);
        Host.tick(2);
        // Progress here is (8 - 2 - 0.5) / 8 = 0.6875.
        Host.client.tickDelta = 0.5f;
        context.method_51432(null, stack, 10, 20, null);
        Host.client.tickDelta = 0;
        Host.tick(4);
        context.method_51432(null, stack, 10, 20, null);
        // A different FragileItem has no timer and gets no band.
        context.method_51432(null, new class_1799(new FragileItem()), 10, 20, null);
        Host.client.field_1724 = null;
        // With no client player there is no band either.
        context.method_51432(null, stack, 10, 20, null);
        Host.client.field_1724 = player;
        // The band spans 16 × (1 - progress) up from y 36: 16 × 0.3125 = 5 gives a top of 31, then
        // after 6 ticks 16 × (1 - 2/8) = 12 gives a top of 24.
        assertEquals(List.of("fill gui_overlay 10 31 26 36 7fff0000", "fill gui_overlay 10 24 26 36 7fff0000"), context.drawn);
    }

}
