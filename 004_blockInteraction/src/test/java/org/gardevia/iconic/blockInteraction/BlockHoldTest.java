/*
 * Drives the hold-to-use block interaction through a booted client and server. A test block
 * records every callback it gets, the tests click it through the client's interaction manager,
 * advance both sides with Host.tick, and then compare the recorded calls and each side's hold
 * state. All tests share one client player and one server player, so release() ends any hold on
 * both after each test, and each test places its blocks at positions of its own.
 */
package org.gardevia.iconic.blockInteraction;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.*;

import org.gardevia.iconic.blockInteraction.api.BlockActionResult;
import org.gardevia.iconic.blockInteraction.api.block.BlockUseAction;
import org.gardevia.iconic.blockInteraction.api.block.PersistentInteractionBlock;
import org.gardevia.iconic.blockInteraction.api.manager.BlockInteractionManager.InteractionData;
import org.gardevia.iconic.blockInteraction.api.manager.ClientBlockHoldManager;
import org.gardevia.iconic.blockInteraction.api.manager.ServerBlockHoldManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class BlockHoldTest {

    /** Records every callback as "side what ticksHeld"; usageTick stops at stopAt. */
    static class HoldBlock extends class_2248 implements PersistentInteractionBlock, BlockUseAction {
        final List<String> calls = new ArrayList<>();
        /**
         * What onStartedUsing returns; STOP makes the click fall through to the block's ordinary
         * use, as the refusing case expects.
         */
        BlockActionResult onStart = BlockActionResult.CONTINUE;
        /**
         * The count at which usageTick answers STOP; -1 matches none of the counts these tests
         * reach, so by default only something else ends the hold.
         */
        int stopAt = -1;
        /**
         * The model root last passed to applyThirdPersonTransform, so a test can check which part
         * the renderer handed over.
         */
        class_630 root;

        HoldBlock() {
            super(class_4970.class_2251.method_9637());
        }

        /**
         * The side comes from the world's client flag, so one block instance logs calls from both
         * worlds into one list.
         */
        static String side(class_1937 world) {
            return world.field_9236 ? "client" : "server";
        }

        @Override public BlockUseAction getUseAction(class_1937 world, class_2680 state, class_2338 pos, class_1657 player) { return this; }

        @Override public BlockActionResult onStartedUsing(class_1937 world, class_2680 state, class_2338 pos, class_1657 player) {
            calls.add(side(world) + " start");
            return onStart;
        }

        @Override public BlockActionResult usageTick(class_1937 world, class_2680 state, class_2338 pos, class_1657 player, int ticksHeld) {
            calls.add(side(world) + " tick " + ticksHeld);
            // STOP comes only on the tick equal to stopAt: with stopAt 3, ticks 1 and 2 continue
            // and tick 3 stops.
            return ticksHeld == stopAt ? BlockActionResult.STOP : BlockActionResult.CONTINUE;
        }

        @Override public void onStoppedUsing(class_1937 world, class_2680 state, class_2338 pos, class_1657 player, int ticksHeld) {
            calls.add(side(world) + " stop " + ticksHeld);
        }

        /**
         * Logs the block's ordinary use, so a test can tell whether a click started a hold or
         * reached this method instead.
         */
        @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
            calls.add(side(world) + " use");
            return class_1269.field_5812;
        }

        @Override public void applyThirdPersonTransform(class_630 root, int ticksHeld, float tickProgress, class_1937 world, class_2338 pos, class_2680 state, class_1657 player, class_1306 arm, class_1799 stack) {
            this.root = root;
            calls.add("third " + ticksHeld + " " + tickProgress + " " + arm);
        }

        @Override public void applyFirstPersonTransform(class_4587 matrices, int ticksHeld, float tickProgress, class_1937 world, class_2338 pos, class_2680 state, class_1657 player, class_1306 arm, class_1799 stack) {
            // Translates by (ticksHeld, tickProgress, 0), so the translation column of a drawn
            // matrix shows which values the first-person path passed in.
            matrices.method_46416(ticksHeld, tickProgress, 0);
        }

        /**
         * Keeps only tick and stop entries and drops start, use and third-person ones.
         */
        List<String> holdCalls() {
            return calls.stream().filter(call -> call.contains("tick") || call.contains("stop")).toList();
        }
    }

    // the injected interface's methods resolve only on class_1657-typed values, as in the project
    static class_1657 client() { return Host.client.field_1724; }
    /**
     * The first connected server player, the server-side counterpart of client().
     */
    static class_1657 server() { return Host.server.players.get(0); }

    /**
     * Sets the block in both worlds, since each side looks the state up in its own world.
     */
    static class_2338 place(HoldBlock block, int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        Host.client.field_1687.method_8501(pos, block.method_9564());
        Host.server.world.method_8501(pos, block.method_9564());
        return pos;
    }

    static class_1269 use(class_2338 pos) {
        // Right-clicks the top face of pos with the main hand, through the client's interaction
        // manager.
        return Host.client.field_1761.method_2896(Host.client.field_1724, class_1268.field_5808, new class_3965(new class_243(0, 0, 0), class_2350.field_11036, pos, false));
    }

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @AfterEach
    void release() {
        // Ends any hold a test left on either side, so the next test starts with none.
        client().stopUsingBlock();
        server().stopUsingBlock();
    }

    @Test
    void usingAHoldBlockHoldsItOnBothSidesUntilUsageTickStops() {
        HoldBlock block = new HoldBlock();
        block.stopAt = 3;
        class_2338 pos = place(block, 1, 0, 0);

        // the hold consumes the use: the held block item is not placed against the block
        client().method_6122(class_1268.field_5808, new class_1799(new class_1747(new class_2248(class_4970.class_2251.method_9637()), new class_1792.class_1793())));
        // The click counts as accepted even with a block item in the main hand.
        assertTrue(use(pos).method_23665());
        client().method_6122(class_1268.field_5808, class_1799.field_8037);
        // The cell above the clicked block is still air.
        assertTrue(Host.client.field_1687.method_22347(pos.method_10093(class_2350.field_11036)));
        assertFalse(block.calls.contains("client use"));
        // Both sides hold pos right after the click, before any tick has run.
        assertEquals(pos, client().getUsingBlockPos());
        assertEquals(pos, server().getUsingBlockPos());
        Host.tick(4);
        // In each round the server ticks before the client; at server tick 3 usageTick returns
        // STOP and the server stops with 3, and the client ends at its own count of 2 without
        // logging a third tick.
        assertEquals(List.of("server tick 1", "client tick 1", "server tick 2", "client tick 2",
                "server tick 3", "server stop 3", "client stop 2"), block.holdCalls());
        assertFalse(client().isUsingBlock() || server().isUsingBlock());
        assertEquals(List.of("client start", "server start"), block.calls.stream().filter(call -> call.endsWith("start")).toList());

        HoldBlock refusing = new HoldBlock();
        refusing.onStart = BlockActionResult.STOP;
        // With onStartedUsing returning STOP, the click goes on to the block's ordinary use on
        // both sides.
        assertEquals(class_1269.field_5812, use(place(refusing, 2, 0, 0)));
        // The server logs no start for a hold the client refused.
        assertEquals(List.of("client start", "client use", "server use"), refusing.calls);
        assertFalse(client().isUsingBlock() || server().isUsingBlock());
    }

    @Test
    void anotherBlockEndsTheHoldAndAStartOutOfReachIsDropped() {
        HoldBlock first = new HoldBlock(), second = new HoldBlock(), far = new HoldBlock();
        use(place(first, 0, 0, 2));
        class_2338 secondPos = place(second, 0, 0, 3);
        use(secondPos);
        // Clicking a second hold block ends the first on both sides with a count of 0, since no
        // tick ran in between.
        assertEquals(List.of("client stop 0", "server stop 0"), first.holdCalls());
        assertEquals(secondPos, server().getUsingBlockPos());

        class_2338 farPos = place(far, 0, 0, 20);
        use(farPos);
        // The far click still ends the hold on the second block on both sides.
        assertEquals(List.of("client stop 0", "server stop 0"), second.holdCalls());
        // The client holds the block at z 20, but the server keeps no hold there and never calls
        // onStartedUsing for it.
        assertEquals(farPos, client().getUsingBlockPos());
        assertFalse(server().isUsingBlock());
        assertFalse(far.calls.contains("server start"));
    }

    @Test
    void theServerDropsAHoldThePlayerNoLongerReachesOrLooksAt() {
        HoldBlock block = new HoldBlock();
        class_1657 player = server();
        use(place(block, -4, 0, 0));
        try {
            Host.tick(21);
            // After 21 ticks the server's count is 21 and the hold is still running.
            assertEquals(21, player.getBlockUseTime());

            // Beside the block, at yaw 90 (facing negative x, toward x -4) and pitched down 20
            // degrees, the hold runs on to 41.
            player.method_5814(0.5, 0, 0.5);
            player.method_36456(90);
            player.method_36457(20);
            Host.tick(20);
            assertEquals(41, player.getBlockUseTime());

            // At yaw 0 the hold lasts 19 more ticks and ends on the 20th, with onStoppedUsing
            // given 60, and the client is released too.
            player.method_36456(0);
            Host.tick(19);
            assertTrue(player.isUsingBlock());
            Host.tick(1);
            assertFalse(player.isUsingBlock());
            assertFalse(client().isUsingBlock());
            assertTrue(block.calls.contains("server stop 60"));
        } finally {
            // Restores position and facing for later tests, which reuse this server player.
            player.method_5814(0, 0, 0);
            player.method_36456(0);
            player.method_36457(0);
        }
    }

    @Test
    void disconnectingOrDyingEndsTheHold() {
        class_3218 world = new class_3218(Host.server);
        HoldBlock block = new HoldBlock();
        class_2338 pos = new class_2338(1, 0, 0);
        world.method_8501(pos, block.method_9564());

        class_3222 leaving = new class_3222(Host.server, world, new GameProfile(UUID.randomUUID(), "Leaving"));
        ((class_1657) leaving).startUsingBlock(pos);
        Host.tick(2);
        // Disconnecting ends the hold at once, with no tick before the check, and the stop gets
        // the count of 2.
        leaving.method_14231();
        assertFalse(((class_1657) leaving).isUsingBlock());
        assertEquals(List.of("server tick 1", "server tick 2", "server stop 2"), block.holdCalls());

        block.calls.clear();
        class_1657 dying = new class_3222(Host.server, world, new GameProfile(UUID.randomUUID(), "Dying"));
        dying.startUsingBlock(pos);
        Host.tick(2);
        // Health 0 ends the hold during the next tick, still with a count of 2, so that tick adds
        // nothing to the count.
        dying.method_6033(0);
        Host.tick(1);
        assertFalse(dying.isUsingBlock());
        assertEquals(List.of("server tick 1", "server tick 2", "server stop 2"), block.holdCalls());
    }

    @Test
    void theHeldBlockPosesTheModelArmAndItem() {
        HoldBlock block = new HoldBlock();
        // Two ticks of holding, so every transform below gets ticksHeld 2.
        use(place(block, 3, 0, 0));
        Host.tick(2);
        class_746 player = Host.client.field_1724;

        class_898 dispatcher = new class_898();
        dispatcher.renderers.put(class_1299.field_6097, new class_897<>(new class_5617.class_5618()) { });
        class_759 renderer = new class_759(Host.client, dispatcher);
        class_4587 matrices = new class_4587();
        // Renders the hand at tickDelta 0.5, first with an empty hand and then holding an item.
        renderer.method_22976(0.5f, matrices, null, player, 0);
        player.method_6122(class_1268.field_5808, new class_1799(new class_1792(new class_1792.class_1793())));
        renderer.method_22976(0.5f, matrices, null, player, 0);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // Two draws in all, the first on the right arm; each has x translation 2 from ticksHeld,
        // and the second has y translation 0.5 from tickDelta.
        assertEquals(class_1306.field_6183, renderer.drawn.get(0).getKey());
        assertEquals(2, renderer.drawn.size());
        renderer.drawn.forEach(draw -> assertEquals(2.0f, draw.getValue().m30()));
        assertEquals(0.5f, renderer.drawn.get(1).getValue().m31());

        class_630 root = new class_630(Map.of("head", new class_630(Map.of()), "right_arm", new class_630(Map.of()), "left_arm", new class_630(Map.of())));
        class_572<class_746> model = new class_572<>(root, id -> null);
        // An animation progress of 12.25 reaches the transform as tickProgress 0.25, its fraction.
        model.method_2819(player, 0, 0, 12.25f, 0, 0);
        assertSame(root, block.root);

        // Marks the off hand and starts using an item in it; the pose made while that item is in
        // use logs nothing.
        player.field_6266 = class_1268.field_5810;
        player.method_6019(class_1268.field_5810);
        model.method_2819(player, 0, 0, 12.25f, 0, 0);
        // With the item use cleared and the off hand still marked, the pose goes to the left arm,
        // opposite the main arm.
        player.method_6021();
        model.method_2819(player, 0, 0, 12.25f, 0, 0);
        player.field_6266 = null;
        player.method_6019(class_1268.field_5808);
        player.method_6021();
        assertEquals(List.of("third 2 0.25 field_6183", "third 2 0.25 field_6182"),
                block.calls.stream().filter(call -> call.startsWith("third")).toList());
    }

    @Test
    void interactionDataEqualityAndTheAccessorsWithoutAManager() {
        HoldBlock block = new HoldBlock();
        class_2338 pos = place(block, 4, 0, 0), other = place(block, 5, 0, 0);
        // Equality and hash follow the world and the position.
        InteractionData data = InteractionData.of(Host.server.world, pos);
        assertEquals(data, InteractionData.of(Host.server.world, pos));
        assertEquals(data.hashCode(), InteractionData.of(Host.server.world, pos).hashCode());
        assertNotEquals(data, InteractionData.of(Host.server.world, other));
        // of returns null where no hold block stands.
        assertNull(InteractionData.of(Host.server.world, new class_2338(4, 1, 0)));

        ClientBlockHoldManager clientManager = ClientBlockHoldManager.INSTANCE;
        ServerBlockHoldManager serverManager = ServerBlockHoldManager.INSTANCE;
        // With both manager instances cleared, the test expects startUsingBlock to do nothing and
        // the accessors to return null, 0 and false on both players.
        ClientBlockHoldManager.INSTANCE = null;
        ServerBlockHoldManager.INSTANCE = null;
        try {
            for (class_1657 player : List.of(client(), server())) {
                player.startUsingBlock(pos);
                assertNull(player.getUsingBlockPos());
                assertEquals(0, player.getBlockUseTime());
                assertFalse(player.isUsingBlock());
            }
        } finally {
            // Puts the instances back so later tests keep their managers.
            ClientBlockHoldManager.INSTANCE = clientManager;
            ServerBlockHoldManager.INSTANCE = serverManager;
        }
    }
}
