/*
 * GenericAttackPacket.Handler calls genericAttack with the server-side held stack and the player's
 * world.
 */
package org.gardevia.iconic.content.item;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public interface GenericAttackingItem {

    void genericAttack(class_1937 world, class_1657 player, class_1799 stack);

}
