/*
 * The defaults report a stack as not fuel, with zero fuel time, until an implementer overrides
 * them.
 */
package org.gardevia.iconic.content.item;

public interface FuelItemStack {

    default boolean isFuel() {
        return false;
    }

    default int getFuelTime() {
        return 0;
    }

}
