/*
 * Exercises constructs end to end on the booted server: loading them from a data pack, completing
 * them by placing a head, placing heads from dispensers, the shipped golem and wither, writing
 * constructs with ConstructProvider and reading them back, and decoding bad JSON. All tests share
 * one server world, so each builds at its own x range (1000, 2000, 3000, 4000). near() searches
 * only 5 blocks around a point, which keeps one test's blocks and entities out of another's
 * checks.
 */
package org.gardevia.iconic.construct;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1439;
import net.minecraft.class_1528;
import net.minecraft.class_1747;
import net.minecraft.class_174;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2276;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2570;
import net.minecraft.class_2960;
import net.minecraft.class_2969;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

import org.gardevia.iconic.construct.api.data.ConstructProvider;
import org.gardevia.iconic.construct.api.type.Blockish;
import org.gardevia.iconic.construct.api.type.Construct;
import org.gardevia.iconic.construct.api.type.EntityStack;
import org.gardevia.iconic.construct.api.type.StringPattern;
import org.gardevia.iconic.construct.registry.ConstructRegistryKeys;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class ConstructTest {

    static final class_2248 IRON = class_2246.field_10085, SOUL = class_2246.field_10114, SKULL = class_2246.field_10177;
    /**
     * Set once in boot after the data reload, so every test sees the reloaded registries.
     */
    static class_3218 world;

    @BeforeAll
    static void boot() {
        Host.boot();
        // Loads the data-pack constructs, test_construct:golem among them, before any test looks
        // them up.
        Host.reloadServerData();
        world = Host.server.world;
    }

    static class_2338 at(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    /**
     * Lays one block per x at a fixed y and z; for example, set(IRON, 65, 0, 2999, 3000, 3001)
     * fills a three-block row.
     */
    static void set(class_2248 block, int y, int z, int... xs) {
        for (int x : xs) world.method_8501(at(x, y, z), block.method_9564());
    }

    /** The server's player places the item's block at pos, clicking the top of the block below. */
    static class_1269 place(class_1792 item, class_2338 pos) {
        // The hit lies at the corner of pos, on the top face of the block below, so the placement
        // lands on pos itself.
        class_3965 hit = new class_3965(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()), class_2350.field_11036, pos.method_10074(), false);
        // Calls the block item's own place method with a fresh one-item stack, so the item must be
        // a block item.
        return ((class_1747) item).method_7712(new class_1750(Host.server.players.get(0), class_1268.field_5808, new class_1799(item), hit));
    }

    static <T extends class_1297> List<T> near(Class<T> type, class_2338 pos) {
        int x = pos.method_10263(), y = pos.method_10264(), z = pos.method_10260();
        // A zero-sized box at the corner of pos, grown by 5 each way into a 10-block cube.
        return world.method_18467(type, new class_238(new class_243(x, y, z), new class_243(x, y, z)).method_1014(5));
    }

    /** A north-facing dispenser at the position. */
    static class_2342 dispenser(int x, int y, int z) {
        // The dispenser's default state faces north, so with the dispenser at z 0 the head goes to
        // z -1, where the tests look.
        world.method_8501(at(x, y, z), class_2246.field_10200.method_9564());
        return new class_2342(world, at(x, y, z), world.method_8320(at(x, y, z)));
    }

    static class_3222 player(int x, int y, int z) {
        // A fresh player with a random id, positioned and added to the world so that checks for
        // nearby players can find it.
        class_3222 player = new class_3222(Host.server, world, new GameProfile(UUID.randomUUID(), "Builder"));
        player.method_5814(x, y, z);
        world.method_8649(player);
        return player;
    }

    static class_2378<Construct> constructs() {
        return world.method_30349().method_30530(ConstructRegistryKeys.CONSTRUCTS);
    }

    @Test
    void aDataPackConstructSpawnsItsEntityWhenAPlayerCompletesIt() {
        assertTrue(constructs().method_10223(class_2960.method_60655("test_construct", "golem")) != null);

        set(IRON, 65, 0, 1010);
        // A pumpkin on iron alone is placed but matches nothing: no golem, and the pumpkin stays.
        place(class_1802.field_17518, at(1010, 66, 0));
        assertEquals(List.of(), near(class_1439.class, at(1010, 66, 0)));
        assertTrue(world.method_8320(at(1010, 66, 0)).method_27852(class_2246.field_10147));

        set(SOUL, 64, 0, 1000);
        set(IRON, 65, 0, 1000);
        // Soul sand under iron under the pumpkin matches the data-pack golem, and the placement is
        // accepted.
        assertTrue(place(class_1802.field_17518, at(1000, 66, 0)).method_23665());
        List<class_1439> golems = near(class_1439.class, at(1000, 66, 0));
        assertEquals(1, golems.size());
        // The golem stands at the center of the bottom cell, on the soul sand's level at y 64.
        assertEquals(List.of(1000.5, 64.0, 0.5), List.of(golems.get(0).method_23317(), golems.get(0).method_23318(), golems.get(0).method_23321()));
        assertTrue(golems.get(0).method_5655());
        // All three matched blocks, the pumpkin included, are cleared.
        for (int y = 64; y <= 66; y++) assertTrue(world.method_22347(at(1000, y, 0)));
    }

    @Test
    void theDispenserPlacesAHeadOnlyWhereItCompletesAConstruct() {
        // The dispenser behavior for carved pumpkins; its success flag is read after each
        // dispense.
        class_2347 pumpkins = (class_2347) class_2315.field_10919.get(class_1802.field_17518);
        class_1799 stack = new class_1799(class_1802.field_17518, 2);
        set(SOUL, 64, -1, 2000);
        set(IRON, 65, -1, 2000);
        // A finished column under z -1 lets the dispense succeed, spend one of the two pumpkins
        // and spawn one golem.
        pumpkins.dispense(dispenser(2000, 66, 0), stack);
        assertTrue(((class_2969) pumpkins).method_27954());
        assertEquals(1, stack.method_7947());
        assertEquals(1, near(class_1439.class, at(2000, 66, -1)).size());

        // With nothing to complete at 2010, the dispense fails, the stack keeps its one pumpkin,
        // and z -1 stays air.
        pumpkins.dispense(dispenser(2010, 66, 0), stack);
        assertFalse(((class_2969) pumpkins).method_27954());
        assertEquals(1, stack.method_7947());
        assertTrue(world.method_22347(at(2010, 66, -1)));

        set(IRON, 66, -1, 2030);
        // An iron block already in the target cell makes the dispense fail, and the iron stays.
        pumpkins.dispense(dispenser(2030, 66, 0), stack);
        assertFalse(((class_2969) pumpkins).method_27954());
        assertTrue(world.method_8320(at(2030, 66, -1)).method_27852(IRON));

        set(IRON, 65, -1, 2019, 2020, 2021);
        set(IRON, 64, -1, 2020);
        set(SKULL, 66, -1, 2019, 2021);
        // Two skulls over an iron T; dispensing a third between them yields one wither.
        class_2315.field_10919.get(class_1802.field_8791).dispense(dispenser(2020, 66, 0), new class_1799(class_1802.field_8791));
        assertEquals(1, near(class_1528.class, at(2020, 66, -1)).size());
    }

    /** The stand-in game's own building would spawn a golem that is not player-created and a wither not summoned. */
    @Test
    void vanillaGolemsAndWithersComeFromTheShippedConstructsAndDispensersAskThem() {
        class_2276 pumpkin = (class_2276) class_2246.field_10147;
        set(IRON, 65, 0, 2999, 3000, 3001);
        set(IRON, 64, 0, 3000);
        // The vanilla golem shape without its pumpkin; the block's own dispense check answers
        // false.
        assertFalse(pumpkin.method_9733(world, at(3000, 66, 0)));
        place(class_1802.field_17518, at(3000, 66, 0));
        class_1439 golem = near(class_1439.class, at(3000, 66, 0)).get(0);
        // Placing the pumpkin still builds the golem, centered on its bottom cell and flagged
        // player-created.
        assertEquals(List.of(3000.5, 64.0, 0.5, true), List.of(golem.method_23317(), golem.method_23318(), golem.method_23321(), golem.method_6496()));

        set(SOUL, 65, 0, 3099, 3100, 3101);
        set(class_2246.field_22090, 64, 0, 3100);
        set(SKULL, 66, 0, 3099, 3101);
        // Soul sand and soul soil under two skulls; the skull's dispense check answers false, yet
        // placing the third skull spawns a wither whose invulnerability timer reads 220.
        assertFalse(class_2570.method_10899(world, at(3100, 66, 0), new class_1799(class_1802.field_8791)));
        place(class_1802.field_8791, at(3100, 66, 0));
        assertEquals(220, near(class_1528.class, at(3100, 66, 0)).get(0).method_6884());

        set(SOUL, 64, 0, 3200);
        set(IRON, 65, 0, 3200);
        set(pumpkin, 66, 0, 3200);
        // The same pumpkin check answers true for the data-pack column.
        assertTrue(pumpkin.method_9733(world, at(3200, 66, 0)));
    }

    @Test
    void builtGolemsArePlayerCreatedAndBuiltWithersSummoned() {
        set(SOUL, 64, 0, 4000);
        set(IRON, 65, 0, 4000);
        place(class_1802.field_17518, at(4000, 66, 0));
        assertTrue(near(class_1439.class, at(4000, 66, 0)).get(0).method_6496());

        // The players stand 40 and 60 blocks east of the wither site.
        class_3222 nearPlayer = player(4140, 64, 0), farPlayer = player(4160, 64, 0);
        set(IRON, 65, 0, 4099, 4100, 4101);
        set(IRON, 64, 0, 4100);
        set(SKULL, 66, 0, 4099, 4101);
        place(class_1802.field_8791, at(4100, 66, 0));
        class_1528 wither = near(class_1528.class, at(4100, 66, 0)).get(0);
        // Centered in x and z, at yaw 90, with 220 invulnerability ticks.
        assertEquals(List.of(4100.5, 0.5, 90.0f, 220), List.of(wither.method_23317(), wither.method_23321(), wither.method_36454(), wither.method_6884()));
        // Its y is 0.55 above the floor of the bottom cell at 64.
        assertEquals(64.55, wither.method_23318(), 1e-9);
        // The trigger records the wither for the player 40 blocks away and records nothing for the
        // one 60 away.
        assertEquals(wither, class_174.field_1182.triggered.get(nearPlayer));
        assertNull(class_174.field_1182.triggered.get(farPlayer));
    }

    @Test
    void theProviderWritesConstructsTheRegistryLoadsBack() throws Exception {
        // The parent of the /data resource folder on the test classpath; the provider writes under
        // it so that the reload picks the files up.
        Path root = Path.of(ConstructTest.class.getResource("/data").toURI()).getParent();
        Map<Character, Blockish> keys = Map.of(
                '^', new Blockish.BlockEntry(class_2246.field_10200),
                '#', new Blockish.TagEntry(class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("test_construct", "golem_body"))));
        EntityStack golem = new EntityStack(class_1299.field_6147, new class_2487());
        // Output for mod id test_construct; the writer given to run creates the parent folders and
        // writes the bytes, ignoring the hash.
        new ConstructProvider(new FabricDataOutput(() -> () -> "test_construct", root, false), CompletableFuture.completedFuture(null)) {
            @Override
            public void generate(class_7225.class_7874 registries, ConstructsBuilder builder) {
                // A one-row pattern with offset (1, 0, 0) and a two-row pattern with offset (0, 1,
                // 0), sharing keys and an iron golem with empty NBT.
                builder.add("generated_row", new StringPattern.Pattern1D("^#"), keys, new class_2382(1, 0, 0), golem)
                        .add("generated_rows", new StringPattern.Pattern2D(new String[] {"^", "#"}), keys, new class_2382(0, 1, 0), golem);
            }
        }.method_10319((path, data, hash) -> Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data)).join();
        Host.reloadServerData();

        Path files = root.resolve("data/test_construct/iconic/constructs");
        // A single row is written as one string, keys as block or tag objects, the offset as an
        // array, and the entity with empty NBT as its id alone.
        assertEquals(JsonParser.parseString("""
                {"pattern": "^#", "keys": {"^": {"block": "minecraft:dispenser"}, "#": {"tag": "test_construct:golem_body"}},
                 "offset": [1, 0, 0], "entity": {"id": "minecraft:iron_golem"}}"""), JsonParser.parseString(Files.readString(files.resolve("generated_row.json"))));
        // Each file equals what its loaded construct encodes to, so writing and reading
        // round-trip.
        for (String path : List.of("generated_row", "generated_rows")) {
            assertEquals(JsonParser.parseString(Files.readString(files.resolve(path + ".json"))),
                    constructs().method_10223(class_2960.method_60655("test_construct", path)).toJson());
        }
        // Two rows encode as a JSON array rather than a string.
        assertTrue(constructs().method_10223(class_2960.method_60655("test_construct", "generated_rows")).toJson().getAsJsonObject().get("pattern").isJsonArray());
    }

    @Test
    void unknownIdsAndUnfitFormsFailToDecode() {
        // Slots in order: pattern JSON, key kind, block name, entity id.
        String construct = "{\"pattern\": %s, \"keys\": {\"#\": {\"%s\": \"minecraft:%s\"}}, \"offset\": [0, 0, 0], \"entity\": {\"id\": \"minecraft:%s\"}}";
        assertTrue(decode(construct, "\"#\"", "block", "iron_block", "wither").isSuccess());
        // An unknown block, an unknown entity, the key kind "item" and a number as the pattern
        // each make decoding fail.
        assertTrue(decode(construct, "\"#\"", "block", "nothing", "wither").isError());
        assertTrue(decode(construct, "\"#\"", "block", "iron_block", "nothing").isError());
        assertTrue(decode(construct, "\"#\"", "item", "iron_block", "wither").isError());
        assertTrue(decode(construct, "5", "block", "iron_block", "wither").isError());
    }

    static DataResult<Construct> decode(String format, Object... args) {
        // parse reports failure inside the DataResult instead of throwing.
        return Construct.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(String.format(format, args)));
    }

}
