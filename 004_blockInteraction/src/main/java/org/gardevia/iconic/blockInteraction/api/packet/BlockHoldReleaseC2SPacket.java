/*
 * Carries a block position and an active flag from client to server, and on the server starts or
 * stops the sending player's block hold. The handler does its work on the server thread through
 * execute, so the player's hold state is only changed there. A false flag stops any hold whatever
 * the position. A true flag starts a hold only when method_56093 accepts the position and the
 * block there is a PersistentInteractionBlock.
 */
package org.gardevia.iconic.blockInteraction.api.packet;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.gardevia.iconic.Iconic;
import org.gardevia.iconic.blockInteraction.api.block.PersistentInteractionBlock;

public record BlockHoldReleaseC2SPacket(class_2338 pos, boolean active) implements class_8710 {
    public static final class_8710.class_9154<BlockHoldReleaseC2SPacket> ID = new class_8710.class_9154<>(Iconic.of("block_hold_release_c2s"));

    /**
     * Writes pos first and active second, then reads them back in that order into the constructor;
     * the S2C packet uses the same layout.
     */
    public static final class_9139<class_9129, BlockHoldReleaseC2SPacket> CODEC = class_9139.method_56435(
            class_2338.field_48404, BlockHoldReleaseC2SPacket::pos,
            class_9135.field_48547, BlockHoldReleaseC2SPacket::active,
            BlockHoldReleaseC2SPacket::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static class Handler {
        public static void handle(BlockHoldReleaseC2SPacket packet, ServerPlayNetworking.Context context) {
            context.server().execute(() -> {
                class_1657 player = context.player();

                // A release skips the position check, so a stop packet with a stale or distant pos
                // still ends the hold.
                if (!packet.active) {
                    player.stopUsingBlock();
                    return;
                }

                class_1937 world = player.method_5770();
                class_2338 pos = packet.pos;
                // A start request fails here when method_56093(pos, 1.0) is false; it is dropped
                // and any running hold is left as it is.
                if (!player.method_56093(pos, 1.0)) return;

                class_2680 state = world.method_8320(pos);
                class_2248 stateBlock = state.method_26204();

                // Ignored while a hold is already running. The manager runs the block's start hook and
                // starts the hold only when it does not say to stop.
                if (stateBlock instanceof PersistentInteractionBlock && !player.isUsingBlock()) {
                    player.startUsingBlock(pos);
                }
            });
        }
    }
}
