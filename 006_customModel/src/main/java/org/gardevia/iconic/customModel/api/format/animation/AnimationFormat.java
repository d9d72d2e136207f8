/*
 * Narrows the loadable format to class_7184, so every animation format type decodes into that
 * type.
 */
package org.gardevia.iconic.customModel.api.format.animation;

import net.minecraft.class_7184;

import org.gardevia.iconic.customModel.api.format.LoadableFormat;

public interface AnimationFormat extends LoadableFormat<class_7184> {

    interface Type extends LoadableFormat.Type<class_7184> {}
}
