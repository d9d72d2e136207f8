/*
 * Carries a class_1799 from client to server and, when it arrives, triggers the generic attack of
 * a matching held item. CODEC encodes the record as a single "stack" field, PACKET_CODEC wraps
 * that codec for the network, and ID names the payload "generic_attack".
 */
package org.gardevia.iconic.api.packet;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.gardevia.iconic.Iconic;
import org.gardevia.iconic.content.item.GenericAttackingItem;

public record GenericAttackPacket(class_1799 stack) implements class_8710 {

    public static final Codec<GenericAttackPacket> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_1799.field_24671.fieldOf("stack").forGetter(GenericAttackPacket::stack)).apply(instance, GenericAttackPacket::new)
    );
    public static final class_9139<class_9129, GenericAttackPacket> PACKET_CODEC = class_9135.method_58002(CODEC);
    public static final class_8710.class_9154<GenericAttackPacket> ID = new class_8710.class_9154<>(Iconic.of("generic_attack"));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }


    public static class Handler {

        /**
         * Checks the hands in class_1268.values() order and acts only on the first held stack
         * whose item is the same as the packet's and implements GenericAttackingItem. The server's
         * own held stack is what gets passed on, so the packet contributes only its item identity.
         * When no hand matches, nothing happens.
         */
        public static void handle(GenericAttackPacket packet, ServerPlayNetworking.Context context) {
            for (class_1268 hand : class_1268.values()) {
                class_1799 held = context.player().method_5998(hand);
                if (held.method_7909() == packet.stack.method_7909() && held.method_7909() instanceof GenericAttackingItem item) {
                    item.genericAttack(context.player().method_37908(), context.player(), held);
                    return;
                }
            }
        }

    }
}
