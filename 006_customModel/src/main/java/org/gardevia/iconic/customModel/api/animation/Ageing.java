/*
 * Supplies an age for timing animations, 0 unless an implementer overrides getAge.
 */
package org.gardevia.iconic.customModel.api.animation;

public interface Ageing {

    default int getAge() {
        return 0;
    }
}
