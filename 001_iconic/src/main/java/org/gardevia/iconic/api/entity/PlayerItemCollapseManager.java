/*
 * Lets a type expose the ItemCollapseManager it keeps.
 */
package org.gardevia.iconic.api.entity;

import org.gardevia.iconic.api.ItemCollapseManager;

public interface PlayerItemCollapseManager {
    ItemCollapseManager getItemCollapseManager();
}
