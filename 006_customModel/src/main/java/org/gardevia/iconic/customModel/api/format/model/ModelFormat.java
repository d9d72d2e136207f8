/*
 * Fixes LoadableFormat's result type to class_5607, with a nested Type narrowing
 * LoadableFormat.Type the same way.
 */
package org.gardevia.iconic.customModel.api.format.model;

import net.minecraft.class_5607;

import org.gardevia.iconic.customModel.api.format.LoadableFormat;

public interface ModelFormat extends LoadableFormat<class_5607> {
	interface Type extends LoadableFormat.Type<class_5607> {}
}
