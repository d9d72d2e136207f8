// Stand-in for Minecraft's State: the owner of a block state.
package net.minecraft;

public abstract class class_2688<O, S> {
    protected final O owner;

    protected class_2688(O owner) {
        this.owner = owner;
    }
}
