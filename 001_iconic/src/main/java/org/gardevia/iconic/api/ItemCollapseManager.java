/*
 * Tracks a countdown for each class_1792, measured by its own tick counter, which only update
 * advances. set records the start and end ticks, and getCollapseProgress turns them into the
 * fraction still left. update removes expired entries and, for keys that implement
 * CollapsableItem, calls onCollapse with the owning player and that player's world.
 */
package org.gardevia.iconic.api;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_3532;

import org.gardevia.iconic.content.item.CollapsableItem;

public class ItemCollapseManager {
    protected final Map<class_1792, Entry> entries = Maps.newHashMap();
    protected int tick;

    protected final class_1657 player;

    public ItemCollapseManager(class_1657 player) {
        this.player = player;
    }

    public boolean isCoolingDown(class_1792 item) {
        return this.getCollapseProgress(item, 0.0f) > 0.0f;
    }

    /**
     * Gives the fraction of the countdown still left. For example, an entry set at tick 100 for 20
     * ticks, read at tick 110 with tickDelta 0.5, gives (120 - 110.5) / 20 = 0.475, which is
     * passed to method_15363 with bounds 0 and 1. An item with no entry gives 0.
     */
    public float getCollapseProgress(class_1792 item, float tickDelta) {
        Entry entry = this.entries.get(item);
        if (entry != null) {
            float duration = entry.endTick - entry.startTick;
            float remaining = entry.endTick - (this.tick + tickDelta);
            return class_3532.method_15363(remaining / duration, 0.0f, 1.0f);
        }
        return 0.0f;
    }

    /**
     * A second call for the same item replaces its entry.
     */
    public void set(class_1792 item, int duration) {
        this.entries.put(item, new Entry(this.tick, this.tick + duration));
    }

    public void remove(class_1792 item) {
        this.entries.remove(item);
    }

    public void update() {
        ++this.tick;
        if (this.entries.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<class_1792, Entry>> iterator = this.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<class_1792, Entry> entry = iterator.next();
            // An entry expires once the counter reaches endTick, and it is removed before its
            // callback runs.
            if (entry.getValue().endTick > this.tick) continue;

            iterator.remove();
            if (entry.getKey() instanceof CollapsableItem collapsable) {
                collapsable.onCollapse(player.method_37908(), player);
            }
        }
    }

    public record Entry(int startTick, int endTick) { }
}
