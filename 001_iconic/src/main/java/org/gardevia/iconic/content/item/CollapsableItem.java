/*
 * A callback that ItemCollapseManager.update calls when an item's countdown expires.
 */
package org.gardevia.iconic.content.item;

import net.minecraft.class_1657;
import net.minecraft.class_1937;

public interface CollapsableItem {

    void onCollapse(class_1937 world, class_1657 player);

}
