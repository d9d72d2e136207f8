/*
 * Mirrors the C2S packet in the other direction: the server sends pos and active, and the
 * client-only Handler applies them to the local player on the client thread. Unlike the server
 * handler, it runs no block type, distance or already-holding check before startUsingBlock.
 */
package org.gardevia.iconic.blockInteraction.api.packet;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.gardevia.iconic.Iconic;

public record BlockHoldReleaseS2CPacket(class_2338 pos, boolean active) implements class_8710 {
    public static final class_8710.class_9154<BlockHoldReleaseS2CPacket> ID = new class_8710.class_9154<>(Iconic.of("block_hold_release_s2c"));

    public static final class_9139<class_9129, BlockHoldReleaseS2CPacket> CODEC = class_9139.method_56435(
            class_2338.field_48404, BlockHoldReleaseS2CPacket::pos,
            class_9135.field_48547, BlockHoldReleaseS2CPacket::active,
            BlockHoldReleaseS2CPacket::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    @Environment(EnvType.CLIENT)
    public static class Handler {
        public static void handle(BlockHoldReleaseS2CPacket packet, ClientPlayNetworking.Context context) {
            context.client().execute(() -> {
                class_1657 player = context.player();

                // A false flag ends the hold and ignores pos; a true flag hands pos straight to
                // the manager through startUsingBlock.
                if (!packet.active) player.stopUsingBlock();
                else player.startUsingBlock(packet.pos);
            });
        }
    }
}
