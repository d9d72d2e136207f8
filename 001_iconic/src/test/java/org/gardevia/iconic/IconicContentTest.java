/*
 * Exercises the iconic content on a booted client and server host: blocking block use, posing
 * arms, bundle capacity and occupancy, item-model components, the stack size cap, the title logo
 * draw order, and the registered component types and tag. Helpers register plain items under the
 * test_001 namespace and put a stack in both the client player's and its connection player's main
 * hand. Trick implements two item interfaces at once and logs every argument it gets into one
 * list, so the asserts check both the order and the arguments of the calls. roundTrip sends a
 * component value through its JSON codec and through its packet codec.
 */
package org.gardevia.iconic;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.serialization.JsonOps;

import net.minecraft.*;
import net.minecraft.class_1792.class_1793;

import org.apache.commons.lang3.math.Fraction;
import org.gardevia.iconic.content.item.InteractionPreventingItem;
import org.gardevia.iconic.content.item.PoseableItem;
import org.gardevia.iconic.content.item.bundle.TaggedBundleItem;
import org.gardevia.iconic.registry.IconicComponentTypes;
import org.gardevia.iconic.registry.IconicTags;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class IconicContentTest {

    static class_1792 item(String path) {
        // Registers a plain item under test_001:<path> and returns it.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test_001", path), new class_1792(new class_1793()));
    }

    /**
     * prevent is the answer doBlockInteractions gives, and seen gathers the arguments of both
     * hooks in the order the hooks are called.
     */
    static class Trick extends class_1792 implements InteractionPreventingItem, PoseableItem {
        boolean prevent;
        final List<Object> seen = new ArrayList<>();

        Trick() {
            super(new class_1793());
        }

        public boolean doBlockInteractions(class_1309 user, class_2680 state, class_2350 side) {
            seen.addAll(List.of(user, state, side));
            return prevent;
        }

        public void poseModel(class_630 root, class_1309 user, class_1799 stack, class_1306 arm) {
            seen.addAll(List.of(root, stack, arm));
            // Sets the arm's field_3654 to the running size of seen: after the main hand it is 3,
            // after the off hand 6, which tells the two arms apart.
            PoseableItem.getArmModel(root, arm).field_3654 = seen.size();
        }
    }

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    static void hold(class_1799 stack, boolean sneaking) {
        // The client player and the connection's player both get the same stack and sneaking
        // state, so the client side and the server side of a block use see the same hand.
        for (class_1657 player : List.of(Host.client.field_1724, Host.client.field_1724.connection)) {
            player.method_6122(class_1268.field_5808, stack);
            player.method_5660(sneaking);
        }
    }

    @Test
    void interactionPreventingItemCancelsBlockUse() {
        var uses = new ArrayList<class_1937>();
        // Records the world of each use, so the count shows on how many sides the block was used.
        var block = new class_2248(class_4970.class_2251.method_9637()) {
            protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
                uses.add(world);
                return class_1269.field_5812;
            }
        };
        var pos = new class_2338(17, 3, -9);
        // The block is placed at the same position in both worlds, so a use can reach both sides.
        Host.client.field_1687.method_8501(pos, block.method_9564());
        Host.server.world.method_8501(pos, block.method_9564());
        var hit = new class_3965(null, class_2350.field_11036, pos, false);
        var blocker = new Trick();
        Runnable use = () -> Host.client.field_1761.method_2896(Host.client.field_1724, class_1268.field_5808, hit);
        hold(new class_1799(blocker), false);
        blocker.prevent = true;
        // With prevent true, the first three logged arguments are the user, the block state and
        // the class_2350.field_11036 side, and no use is recorded.
        use.run();
        assertEquals(List.of(Host.client.field_1724, block.method_9564(), class_2350.field_11036), blocker.seen.subList(0, 3));
        blocker.prevent = false;
        // With prevent false the block is used once per side, so uses holds the client world and
        // then the server world.
        use.run();
        assertEquals(List.of(Host.client.field_1687, Host.server.world), uses);
        hold(new class_1799(blocker), true);
        // Sneaking while holding an item skips the block's own use, so this run adds nothing.
        use.run();
        hold(new class_1799(item("stick")), false);
        use.run();
        hold(class_1799.field_8037, false);
        // Total is 2 from the unprevented use, 0 from the sneaking use and 2 from the stick, which
        // gives 4.
        assertEquals(4, uses.size());
    }

    @Test
    void poseableItemsPoseTheirHandsArm() {
        // The root has the head, right_arm and left_arm parts that the model looks up by name.
        var root = new class_630(Map.of("head", new class_630(Map.of()), "right_arm", new class_630(Map.of()), "left_arm", new class_630(Map.of())));
        var model = new class_572<class_1309>(root, id -> null);
        var player = new class_746(Host.client, Host.client.field_1687, Host.server.players.get(0));
        var pose = new Trick();
        class_1799 main = new class_1799(pose), off = new class_1799(pose);
        player.method_6122(class_1268.field_5808, main);
        player.method_6122(class_1268.field_5810, off);
        // One pose pass calls poseModel for the main hand with class_1306.field_6183 and then for
        // the off hand with field_6182, three logged arguments each.
        model.method_17087(player, 1, 1, 0, 0, 0);
        assertEquals(List.of(root, main, class_1306.field_6183, root, off, class_1306.field_6182), pose.seen);
        // The right arm was posed third and the left arm sixth, matching the sizes of seen at the
        // time.
        assertEquals(3.0f, root.method_32086("right_arm").field_3654);
        assertEquals(6.0f, root.method_32086("left_arm").field_3654);
        // Setting field_6266 to the off hand must not change the order: the second pass logs the
        // same six entries as the first.
        player.field_6266 = class_1268.field_5810;
        model.method_17087(player, 1, 1, 0, 0, 0);
        assertEquals(pose.seen.subList(0, 6), pose.seen.subList(6, 12));
    }

    @Test
    void bundlesUseCapacityOccupancyAndAcceptance() {
        class_1792 pebble = item("pebble"), stone = item("stone");
        var tag = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("test_001", "pebbles"));
        ((class_2370<class_1792>) class_7923.field_41178).method_40257(Map.of(tag, List.of(class_7923.field_41178.method_47983(pebble))));
        var tagged = new TaggedBundleItem(new class_1793(), tag);
        // A bundle that reports a capacity of 32.
        var small = new class_5537(new class_1793()) {
            @Override
            public int getCapacity() {
                return 32;
            }
        };
        class_1799 bag = new class_1799(tagged), smallBag = new class_1799(small), stones = new class_1799(stone, 40);
        bag.method_57379(class_9334.field_49650, class_9276.field_49289);
        smallBag.method_57379(class_9334.field_49650, class_9276.field_49289);
        var slot = new class_1735(new class_1799(stone, 5));
        // Stones are not in the tag, so the slot keeps all five of them.
        tagged.method_31565(bag, slot, class_5536.field_27014, null);
        assertEquals(5, slot.method_7677().method_7947());
        slot.method_7673(new class_1799(pebble, 5));
        tagged.method_31565(bag, slot, class_5536.field_27014, null);
        // Each stone takes 2/32 of the small bag (see below), so 16 of the 40 fit and 24 remain.
        small.method_31566(smallBag, stones, null, class_5536.field_27014, null, null);
        assertEquals(24, stones.method_7947());
        var tooltip = new ArrayList<class_2561>();
        small.method_7851(smallBag, null, tooltip, null);
        // The tooltip shows the small bag full, at 32 of 32.
        assertEquals(List.of(class_2561.method_43469("item.minecraft.bundle.fullness", 32, 32)), tooltip);
        assertEquals(24, new class_9276.class_9277(class_9276.field_49289).method_57432(stones));
        // The tagged bag counts any single item as 1/64, whether its max stack is 1, 16 or 64.
        for (int max : new int[] {1, 16, 64}) {
            assertEquals(Fraction.getFraction(1, 64), tagged.getStackOccupancy(new class_1799(new class_1792(new class_1793().method_7889(max)))));
        }
        assertEquals(Fraction.getFraction(2, 32), small.getStackOccupancy(new class_1799(stone)));
        assertEquals(Fraction.getFraction(9, 64), small.getStackOccupancy(bag));
    }

    @Test
    void componentsPickTheItemModel() {
        var gem = item("gem");
        var id = class_2960.method_60655("test_001", "gem_icon");
        var shifts = new EnumMap<class_811, class_804>(class_811.class);
        for (var mode : class_811.values()) shifts.put(mode, new class_804(new Vector3f(mode.ordinal(), 0, 0)));
        // Each mode's transformation moves x by that mode's ordinal, so a vertex's x shows which
        // model and mode drew it.
        class_1087 icon = () -> new class_809(shifts);
        var manager = new class_1092();
        var missing = manager.method_4744();
        // Makes icon the model found under id.
        manager.models.put(class_1091.method_61078(id), icon);
        var models = new class_763(manager);
        class_1799 stack = new class_1799(gem), plain = new class_1799(gem), empty = new class_1799(gem, 0);
        stack.method_57379(IconicComponentTypes.CUSTOM_ITEM_MODEL, id);
        // With CUSTOM_ITEM_MODEL set, the lookup returns the model under that id; without it,
        // plain gets the missing model.
        assertSame(icon, models.method_3308(stack));
        assertSame(missing, models.method_3308(plain));
        var xs = new ArrayList<Float>();
        // The buffer stub records the x of every vertex and draws nothing else.
        class_4597 buffers = layer -> (x, y, z) -> { xs.add(x); return null; };
        var matrices = new class_4587();
        stack.method_57379(IconicComponentTypes.INVENTORY_ITEM_MODEL, id);
        empty.method_57379(IconicComponentTypes.INVENTORY_ITEM_MODEL, id);
        var renderer = new class_918(models);
        for (var mode : class_811.values()) {
            xs.clear();
            renderer.method_23179(stack, mode, false, matrices, buffers, 0, 0, missing);
            // Each mode draws 8 vertices; for modes with an ordinal above 5 the
            // INVENTORY_ITEM_MODEL icon is used and x is ordinal - 0.5, for instance 6 gives 5.5,
            // while the others draw at -0.5 with no shift.
            assertEquals(List.of(8, mode.ordinal() > 5 ? mode.ordinal() - 0.5f : -0.5f), List.of(xs.size(), xs.get(0)));
        }
        xs.clear();
        renderer.method_23179(plain, class_811.field_4317, false, matrices, buffers, 0, 0, missing);
        renderer.method_23179(empty, class_811.field_4317, false, matrices, buffers, 0, 0, missing);
        // Only 8 vertices at -0.5 come from both calls: the count-0 stack draws nothing despite
        // its component, and plain draws with no shift.
        assertEquals(List.of(8, -0.5f), List.of(xs.size(), xs.get(0)));
        assertTrue(matrices.method_22911());
    }

    @Test
    void stacksGoUpTo1024() {
        // An item that asks for a max stack of 2000 is capped at 1024.
        assertEquals(1024, new class_1263() { }.method_58350(new class_1799(new class_1792(new class_1793().method_7889(2000)))));
        var commands = new HashMap<String, java.util.function.IntPredicate>();
        class_5687.method_32707(commands);
        var count = commands.get("item count");
        // The item count predicate accepts 1024 and rejects 1025.
        assertTrue(count.test(1024) && !count.test(1025));
    }

    @Test
    void titleLogoDrawsLogoThenEdition() {
        var context = new class_332(Host.client);
        // For width 854 the logo sits at x = 854 / 2 - 128 = 299, 256 by 64 at y 30.
        new class_8020(false, false).method_48210(context, 854, 0.5f, 30);
        new class_8020(true, true).method_48210(context, 854, 0.5f, 30);
        String texture = "texture minecraft:textures/gui/title/", at = ".png 299 30 256 64", reset = "color 1.0 1.0 1.0 1.0";
        // The first call sets alpha 0.5 and draws the minecraft texture; with both flags set, the
        // second call resets the colour first and draws the minceraft texture; each call then
        // draws the edition texture and resets the colour.
        assertEquals(List.of("color 1.0 1.0 1.0 0.5", texture + "minecraft" + at, texture + "edition" + at, reset,
                reset, texture + "minceraft" + at, texture + "edition" + at, reset), context.drawn);
    }

    /**
     * Checks that the type is registered as iconic:<name>, then that the value comes back equal
     * after a JSON encode and parse and after a packet-buffer encode and decode.
     */
    static <T> void roundTrip(String name, class_9331<T> type, T value) {
        assertSame(type, class_7923.field_49658.method_10223(class_2960.method_60655("iconic", name)));
        var codec = type.method_57875();
        assertEquals(value, codec.parse(JsonOps.INSTANCE, codec.encode(value, JsonOps.INSTANCE, JsonOps.INSTANCE.empty()).getOrThrow()).getOrThrow());
        var buf = new class_9129();
        type.method_56430().encode(buf, value);
        assertEquals(value, type.method_56430().decode(buf));
    }

    @Test
    void startRegistersComponentTypesAndTooltipTag() {
        roundTrip("fuel_time", IconicComponentTypes.FUEL_TIME, 1600);
        roundTrip("custom_item_model", IconicComponentTypes.CUSTOM_ITEM_MODEL, class_2960.method_60654("test_001:a/b"));
        roundTrip("inventory_item_model", IconicComponentTypes.INVENTORY_ITEM_MODEL, Iconic.of("b"));
        // The tooltip holder tag must be iconic:tooltip_holder in the class_7924.field_49659
        // registry.
        assertEquals(class_6862.method_40092(class_7924.field_49659, class_2960.method_60654("iconic:tooltip_holder")), IconicTags.TOOLTIP_HOLDER);
    }

}
