/*
 * A class_5537 subclass whose acceptsStack admits a stack only when method_31573 matches it
 * against the class_6862 given at construction.
 */
package org.gardevia.iconic.content.item.bundle;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5537;
import net.minecraft.class_6862;

public class TaggedBundleItem extends class_5537 {

    protected final class_6862<class_1792> acceptedItems;

    public TaggedBundleItem(class_1792.class_1793 settings, class_6862<class_1792> acceptedItems) {
        super(settings);
        this.acceptedItems = acceptedItems;
    }

    @Override
    public boolean acceptsStack(class_1799 stack) {
        return stack.method_31573(this.acceptedItems);
    }

}
