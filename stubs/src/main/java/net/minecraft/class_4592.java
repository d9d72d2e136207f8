// Stand-in for Minecraft's AnimalModel.
package net.minecraft;

import java.util.function.Function;

public abstract class class_4592<E extends class_1297> extends class_583<E> {
    protected class_4592() {
    }

    protected class_4592(Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }
}
