/*
 * Callback that receives a block pattern match result together with a world and a position.
 */
package org.gardevia.iconic.construct.api.entity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2700;

public interface ConstructableEntity {

    void onConstructed(class_2700.class_2702 result, class_1937 world, class_2338 pos);

}
