/*
 * Lets an implementer receive a class_5537 instance through setBundle.
 */
package org.gardevia.iconic.content.item.bundle;

import net.minecraft.class_5537;

public interface IconicBundleContentsComponentBuilder {

    void setBundle(class_5537 bundle);

}
