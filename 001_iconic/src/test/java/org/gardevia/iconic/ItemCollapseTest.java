package org.gardevia.iconic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.gardevia.iconic.api.ItemCollapseManager;
import org.gardevia.iconic.api.entity.PlayerItemCollapseManager;
import org.gardevia.iconic.content.item.CollapsableItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class ItemCollapseTest {

    static class FragileItem extends class_1792 implements CollapsableItem {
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
        assertEquals(1.0f, manager.getCollapseProgress(item, 0.0f));
        Host.tick(2);
        assertEquals(0.5f, manager.getCollapseProgress(item, 0.0f));
        assertTrue(manager.isCoolingDown(item));
        assertEquals(List.of(), item.collapsedFor);

        Host.tick(2);
        assertFalse(manager.isCoolingDown(item));
        assertEquals(List.of(player), item.collapsedFor);
    }

}
