/*
 * Checks that a client-sent attack packet makes the server call genericAttack on the item the
 * player holds. HammerItem records each call's world, player and stack, and the test then changes
 * what each hand holds and counts the records. It also checks that the client entrypoint registers
 * no server receiver, and puts the receiver back at the end for later tests on the shared host.
 */
package org.gardevia.iconic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.gardevia.iconic.api.packet.GenericAttackPacket;
import org.gardevia.iconic.content.item.GenericAttackingItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class GenericAttackTest {

    /**
     * Keeps every genericAttack call's arguments in call order, so the test can check both the
     * count and the identity of each argument.
     */
    static class HammerItem extends class_1792 implements GenericAttackingItem {
        final List<Object[]> attacks = new ArrayList<>();

        HammerItem() {
            super(new class_1792.class_1793());
        }

        @Override
        public void genericAttack(class_1937 world, class_1657 player, class_1799 stack) {
            attacks.add(new Object[] {world, player, stack});
        }
    }

    static final HammerItem HAMMER = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test", "hammer"), new HammerItem());

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @Test
    void packetFromTheClientAttacksWithTheHeldStackOnTheServer() {
        // The first server player is shared with the other tests on the booted host.
        class_3222 player = Host.server.players.get(0);
        class_1799 held = new class_1799(HAMMER, 3);
        player.method_6122(class_1268.field_5810, held);

        // The packet carries a fresh stack, yet the record must hold the off-hand stack, so the
        // server acts on what the player holds, not on the stack that was sent.
        ClientPlayNetworking.send(new GenericAttackPacket(new class_1799(HAMMER)));
        assertEquals(1, HAMMER.attacks.size());
        assertSame(player.method_37908(), HAMMER.attacks.get(0)[0]);
        assertSame(player, HAMMER.attacks.get(0)[1]);
        assertSame(held, HAMMER.attacks.get(0)[2]);

        // With the off hand emptied and nothing in the main hand, a further packet must add no
        // record.
        player.method_6122(class_1268.field_5810, class_1799.field_8037);
        ClientPlayNetworking.send(new GenericAttackPacket(new class_1799(HAMMER)));
        assertEquals(1, HAMMER.attacks.size());

        class_1799 main = new class_1799(HAMMER);
        player.method_6122(class_1268.field_5808, main);
        player.method_6122(class_1268.field_5810, held);
        // Both hands hold a hammer and the packet names the off-hand stack, yet record 1 holds the
        // main-hand stack, so the main hand is chosen first.
        ClientPlayNetworking.send(new GenericAttackPacket(held));
        // Both hands are emptied before the asserts run, so the shared player is left empty even
        // if an assert fails.
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_6122(class_1268.field_5810, class_1799.field_8037);
        assertEquals(2, HAMMER.attacks.size());
        assertSame(main, HAMMER.attacks.get(1)[2]);

        // the server's receiver comes from the main entrypoint: the client entrypoint brings none back
        ServerPlayNetworking.unregisterGlobalReceiver(GenericAttackPacket.ID.comp_2242());
        new IconicContentClient().onInitializeClient();
        // Unregistering returns null when no receiver is present, which shows that the client
        // initializer registered none.
        assertNull(ServerPlayNetworking.unregisterGlobalReceiver(GenericAttackPacket.ID.comp_2242()));
        // Restores the receiver removed above, so other tests still get the packet handled.
        ServerPlayNetworking.registerGlobalReceiver(GenericAttackPacket.ID, GenericAttackPacket.Handler::handle);
    }

}
