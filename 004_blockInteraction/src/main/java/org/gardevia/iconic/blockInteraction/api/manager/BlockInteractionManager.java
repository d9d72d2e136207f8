/*
 * Tracks at most one held block per player and drives that block's callbacks. setInteractingBlock
 * builds InteractionData from the block at a position and runs onStartedUsing. Only on CONTINUE
 * does it record the hold and send an active update. tickInteractingBlocks advances every hold and
 * collects those returning STOP. stopInteractingBlock then ends each one with onStoppedUsing,
 * removal and an inactive update. Subclasses choose how updates are sent and may add per-tick
 * checks.
 */
package org.gardevia.iconic.blockInteraction.api.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;
import org.gardevia.iconic.blockInteraction.api.BlockActionResult;
import org.gardevia.iconic.blockInteraction.api.block.PersistentInteractionBlock;

public abstract class BlockInteractionManager {

    /**
     * One entry per holding player; a key's presence is what isUsingBlock and the re-entry guard
     * below test.
     */
    protected final Map<class_1657, InteractionData> playerData = new HashMap<>();
    /**
     * Scratch list so players are removed only after playerData.forEach finishes, because changing
     * a HashMap during forEach throws ConcurrentModificationException.
     */
    protected final List<class_1657> finishedInteracting = new ArrayList<>();

    public abstract BlockInteractionManager getInstance();

    public abstract void sendUpdatePacket(class_1657 player, class_2338 pos, boolean active);

    public void setInteractingBlock(class_1657 player, class_2338 pos) {
        // A player who already holds keeps that hold; a second start is ignored, not swapped in.
        if (playerData.containsKey(player))
            return;

        // Null when the player has no world or the block at pos is not holdable; nothing is
        // recorded or sent then.
        InteractionData data = InteractionData.of(player.method_5770(), pos);
        if (data == null)
            return;

        BlockActionResult result = data.start(player);
        // A refused start is never recorded, so onStoppedUsing is not called for it.
        if (result.shouldStop())
            return;

        playerData.put(player, data);
        sendUpdatePacket(player, pos, true);
    }

    public void stopInteractingBlock(class_1657 player) {
        var data = playerData.get(player);
        if (data == null)
            return;

        // onStoppedUsing runs before removal and receives the final ticksHeld; the packet reuses
        // data.pos after removal.
        data.end(player);
        playerData.remove(player);
        sendUpdatePacket(player, data.pos, false);
    }

    public void tickInteractingBlocks() {
        playerData.forEach((player, data) -> {
            BlockActionResult result = tickInteractingPlayer(player, data);
            if (result.shouldStop())
                finishedInteracting.add(player);
        });
        // Each player collected this pass is stopped in order, firing onStoppedUsing and an
        // inactive update, then the list is emptied for the next tick.
        finishedInteracting.forEach(this::stopInteractingBlock);
        finishedInteracting.clear();
    }

    public BlockActionResult tickInteractingPlayer(class_1657 player, InteractionData data) {
        // When method_5805 is false for the player, the hold stops without another usageTick.
        if (!player.method_5805())
            return BlockActionResult.STOP;
        return data.tick(player);
    }

    public @Nullable class_2338 getInteractingBlock(class_1657 player) {
        InteractionData data = playerData.get(player);
        return data == null ? null : data.pos;
    }

    public int getBlockUseTime(class_1657 player) {
        InteractionData data = playerData.get(player);
        // Returns 0 both with no hold and for a hold not yet ticked.
        return data == null ? 0 : data.ticksHeld;
    }

    public boolean isUsingBlock(class_1657 player) {
        return getInteractingBlock(player) != null;
    }

    /**
     * Snapshot of one hold: the position, the block state captured at start, its block, and a
     * counter raised once per tick.
     */
    public static class InteractionData {

        protected final class_2338 pos;
        protected final class_2680 state;
        protected final PersistentInteractionBlock block;
        /**
         * Starts at 0 and counts tick calls; the manager never resets it.
         */
        protected int ticksHeld;

        public class_2338 getPos() {
            return pos;
        }

        public int getTicksHeld() {
            return ticksHeld;
        }

        public static @Nullable InteractionData of(class_1937 world, class_2338 pos) {
            if (world == null)
                return null;

            // The state is read only here, so later callbacks get this captured state even if the
            // world has changed.
            class_2680 state = world.method_8320(pos);
            var block = getHoldableBlock(state);
            if (block == null)
                return null;

            return new InteractionData(pos, state, block);
        }

        public static @Nullable PersistentInteractionBlock getHoldableBlock(class_2680 state) {
            // A state counts as holdable when its block implements PersistentInteractionBlock.
            return state.method_26204() instanceof PersistentInteractionBlock block ? block : null;
        }

        public InteractionData(class_2338 pos, class_2680 state, PersistentInteractionBlock block) {
            this.pos = pos;
            this.state = state;
            this.block = block;
        }

        public BlockActionResult start(class_1657 player) {
            class_1937 world = player.method_5770();
            if (world == null)
                return BlockActionResult.STOP;
            return block.onStartedUsing(world, state, pos, player);
        }

        public void end(class_1657 player) {
            class_1937 world = player.method_5770();
            if (world == null)
                return;
            block.onStoppedUsing(world, state, pos, player, ticksHeld);
        }

        public BlockActionResult tick(class_1657 player) {
            class_1937 world = player.method_5770();
            if (world == null)
                return BlockActionResult.STOP;
            // Incremented before the callback, so the first usageTick sees 1, the third sees 3.
            ticksHeld++;
            return block.usageTick(world, state, pos, player, ticksHeld);
        }

        @Override
        public int hashCode() {
            // The block is left out of the hash; equal objects still hash alike because equal pos
            // and state give the same sum.
            return pos.hashCode() + state.hashCode();
        }

        @Override
        public final boolean equals(Object object) {
            if (object instanceof InteractionData data) {
                return Objects.equals(pos, data.pos) && Objects.equals(state, data.state) && Objects.equals(block, data.block);
            }
            return false;
        }

    }

}
