package org.gardevia.iconic.blockInteraction.api;

/**
 * Outcome returned by hold callbacks: CONTINUE keeps a hold going, STOP ends it.
 */
public enum BlockActionResult {

    CONTINUE,
    STOP;

    public boolean shouldContinue() {
        return this == CONTINUE;
    }

    public boolean shouldStop() {
        return this == STOP;
    }

}
