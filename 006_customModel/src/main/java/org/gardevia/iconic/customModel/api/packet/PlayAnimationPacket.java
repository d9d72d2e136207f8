/*
 * Pairs an entity with the identifier of an animation as one immutable record.
 */
package org.gardevia.iconic.customModel.api.packet;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public record PlayAnimationPacket(class_1309 entity, class_2960 animation) {}
