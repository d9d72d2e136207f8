/*
 * Runs the auto data generators over test entries in the example namespace and checks the files
 * they write to a per-test temporary directory. The static block registers blocks with and without
 * items, a drop provider for the chunk block's own anonymous class, a pickaxe, plain items and a
 * sound event. Each test runs one provider through the host and reads the JSON back. Together the
 * tests cover language keys, tags, block loot tables, recipes with their advancements, models, a
 * repeated run, building a lookup with a key that has no entry, and ownsEntry on an entry without
 * a key.
 */
package org.gardevia.iconic.autoDatagen;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1856;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2378;
import net.minecraft.class_2446;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8790;
import net.minecraft.class_9334;

import org.gardevia.iconic.autoDatagen.api.generator.AdvancedRecipeProvider;
import org.gardevia.iconic.autoDatagen.api.generator.language.AutoLanguageGenerator;
import org.gardevia.iconic.autoDatagen.api.generator.loot.block.AutoBlockLootTableGenerator;
import org.gardevia.iconic.autoDatagen.api.generator.loot.block.BlockDropProviders;
import org.gardevia.iconic.autoDatagen.api.generator.model.AutoModelGenerator;
import org.gardevia.iconic.autoDatagen.api.generator.recipe.AutoRecipeGenerator;
import org.gardevia.iconic.autoDatagen.api.generator.tag.AutoTagGenerator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/** Data generation for the mod "example" (datagen mod "example-datagen"), whose entries sit beside vanilla ones. */
class AutoDatagenTest {

    /**
     * A class_2237 subclass; its loot table comes from the provider for that type and keeps
     * minecraft:custom_name.
     */
    static class Crate extends class_2237 {
        Crate() { super(class_4970.class_2251.method_9637()); }
    }

    static class_2960 id(String path) { return class_2960.method_60655("example", path); }

    /**
     * Registers the block under example:<path>, with a block item under the same id only when
     * withItem is set.
     */
    static <T extends class_2248> T block(String path, T block, boolean withItem) {
        class_2378.method_10230(class_7923.field_41175, id(path), block);
        if (withItem) class_2378.method_10230(class_7923.field_41178, id(path), new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    /**
     * Kept as a field because StepRecipes uses it as a recipe result.
     */
    static final class_2248 MARBLE = block("marble", new class_2248(class_4970.class_2251.method_9637()), true);

    static {
        block("marble_slab", new class_2482(class_4970.class_2251.method_9637()), true);
        block("marble_stairs", new class_2510(class_4970.class_2251.method_9637()), true);
        block("tall_reed", new class_2320(class_4970.class_2251.method_9637()), true);
        block("crate", new Crate(), true);
        block("oak_planks", new class_2248(class_4970.class_2251.method_9637()), true);
        // ghost has no item, so no loot table is written for it.
        block("ghost", new class_2248(class_4970.class_2251.method_9637()), false);
        // A mod's own provider, registered before the built-in ones are first used
        BlockDropProviders.register(block("chunk", new class_2248(class_4970.class_2251.method_9637()) {}, true).getClass(), (generator, block, id) -> generator.method_45994(block, generator::method_45980));
        class_2378.method_10230(class_7923.field_41178, id("tools/iron_pick"), new class_1810(new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_41178, id("ruby"), new class_1792(new class_1792.class_1793()));
        // This component on gauge is what places it in the durability enchantable tag.
        class_2378.method_10230(class_7923.field_41178, id("gauge"), new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50072, 100)));
        class_2378.method_10230(class_7923.field_41172, id("boom"), new class_3414());
    }

    @TempDir Path dir;

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    /**
     * Output for the datagen mod id example-datagen, rooted in the temporary directory of the
     * test.
     */
    FabricDataOutput output() { return Host.dataOutput("example-datagen", dir); }

    JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(path))).getAsJsonObject();
    }

    List<String> values(String tagFile) throws IOException {
        // Reads a minecraft tag file's values as strings, in file order.
        return read("data/minecraft/tags/" + tagFile + ".json").getAsJsonArray("values").asList().stream().map(e -> e.getAsString()).toList();
    }

    @Test
    void languageTranslatesTheModsOwnEntriesOnly() throws IOException {
        Host.runDataProvider(new AutoLanguageGenerator(output(), Host.dataLookup()) {
            // Adds two tag translations on top of the generated entries: one in the item registry
            // and one in a registry keyed example:gem.
            @Override public void generate(class_7225.class_7874 lookup) {
                super.generate(lookup);
                generateTagTranslation(class_6862.method_40092(class_7924.field_41197, id("gems")));
                generateTagTranslation(class_6862.method_40092(class_5321.method_29180(id("gem")), id("tools/chisels")));
            }
        });
        JsonObject lang = read("assets/example-datagen/lang/en_us.json");
        // Slashes in an id become dots in the key, and the last path segment is title-cased:
        // tools/iron_pick gives Iron Pick.
        assertEquals("Iron Pick", lang.get("item.example.tools.iron_pick").getAsString());
        assertEquals("Marble Slab", lang.get("block.example.marble_slab").getAsString());
        assertEquals("Marble", lang.get("item.example.marble").getAsString());
        assertEquals("Gems", lang.get("tag.item.example.gems").getAsString());
        // A tag in the example:gem registry gets a key with the registry id between tag and the
        // tag id.
        assertEquals("Chisels", lang.get("tag.example.gem.example.tools.chisels").getAsString());
        assertFalse(lang.has("block.example.marble"), "the bundled language has it");
        assertFalse(lang.has("sound_event.example.boom"), "blacklisted registry");
        // Every key contains ".example.", so no vanilla entry is translated.
        assertTrue(lang.keySet().stream().allMatch(key -> key.contains(".example.")), lang.toString());
    }

    @Test
    void tagsFollowClassComponentAndNamePredicates() throws IOException {
        Host.runDataProvider(new AutoTagGenerator(output(), Host.dataLookup()));
        // The pickaxe lands in pickaxes, and only gauge, through its component, lands in the
        // durability tag.
        assertEquals(List.of("example:tools/iron_pick"), values("item/pickaxes"));
        assertEquals(List.of("example:gauge"), values("item/enchantable/durability"));
        assertEquals(List.of("example:marble_slab"), values("block/slabs"));
        assertEquals(List.of("example:marble_stairs"), values("block/stairs"));
        // Only oak_planks lands in planks and in the axe-mineable tag; marble, with the same
        // settings, does not.
        assertEquals(List.of("example:oak_planks"), values("block/planks"));
        assertEquals(List.of("example:oak_planks"), values("block/mineable/axe"));
    }

    @Test
    void blockLootTablesPerBlockKind() throws IOException {
        Host.runDataProvider(new AutoBlockLootTableGenerator(output(), Host.dataLookup()));
        String tables = "data/example/loot_table/blocks/";
        JsonObject marble = read(tables + "marble.json").getAsJsonArray("pools").get(0).getAsJsonObject();
        // A plain block drops itself as the first entry of its first pool.
        assertEquals("example:marble", marble.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(read(tables + "marble_slab.json").toString().contains("\"count\":2"));
        assertTrue(read(tables + "chunk.json").toString().contains("\"count\":2"));
        // The double block's table carries the lower-half property condition.
        assertTrue(read(tables + "tall_reed.json").toString().contains("{\"half\":\"lower\"}"));
        assertTrue(read(tables + "crate.json").toString().contains("minecraft:custom_name"));
        assertTrue(Files.exists(dir.resolve(tables + "marble_stairs.json")));
        // ghost has no item and gets no table.
        assertFalse(Files.exists(dir.resolve(tables + "ghost.json")));
    }

    @Test
    void stairsRecipeWithItsAdvancement() throws IOException {
        Host.runDataProvider(new AutoRecipeGenerator(output(), Host.dataLookup()));
        try (Stream<Path> recipes = Files.list(dir.resolve("data/example/recipe"))) {
            // Only marble_stairs gets a recipe; no other block here produces one.
            assertEquals(List.of("marble_stairs.json"), recipes.map(path -> path.getFileName().toString()).toList());
        }
        JsonObject result = read("data/example/recipe/marble_stairs.json").getAsJsonObject("result");
        assertEquals("example:marble_stairs", result.get("id").getAsString());
        // The stairs recipe yields 4.
        assertEquals(4, result.get("count").getAsInt());
        JsonObject advancement = read("data/example/advancement/recipes/building_blocks/marble_stairs.json");
        // The recipe's unlock advancement has the recipes root as its parent and a has_the_recipe
        // criterion.
        assertEquals("minecraft:recipes/root", advancement.get("parent").getAsString());
        assertTrue(advancement.getAsJsonObject("criteria").has("has_the_recipe"));
    }

    /**
     * Writes the same marble_steps recipe copies times, to check how a second write of one id is
     * handled.
     */
    static class StepRecipes extends AdvancedRecipeProvider {
        final int copies;

        StepRecipes(FabricDataOutput output, CompletableFuture<class_7225.class_7874> lookup, int copies) {
            super(output, lookup);
            this.copies = copies;
        }

        @Override
        public void generate(class_8790 exporter, class_7225.class_7874 lookup) {
            for (int i = 0; i < copies; i++) {
                // Makes MARBLE from class_1802.field_8118 under the id marble_steps, unlocked by a
                // has_planks criterion on the same item.
                class_2446.method_32808(MARBLE, class_1856.method_8091(class_1802.field_8118)).method_33530("has_planks", class_2446.method_10426(class_1802.field_8118)).method_17972(exporter, id("marble_steps"));
            }
        }
    }

    @Test
    void advancedRecipeProviderWritesItsRecipesOnce() throws IOException {
        Host.runDataProvider(new StepRecipes(output(), Host.dataLookup(), 1));
        // One copy writes both the recipe and its advancement, the advancement under
        // building_blocks with the recipes root as parent.
        assertEquals("example:marble", read("data/example/recipe/marble_steps.json").getAsJsonObject("result").get("id").getAsString());
        assertEquals("minecraft:recipes/root", read("data/example/advancement/recipes/building_blocks/marble_steps.json").get("parent").getAsString());

        // With two copies the second export of the same id fails, and the run surfaces it as a
        // CompletionException wrapping an IllegalStateException.
        CompletionException twice = assertThrows(CompletionException.class, () -> Host.runDataProvider(new StepRecipes(output(), Host.dataLookup(), 2)));
        assertInstanceOf(IllegalStateException.class, twice.getCause());
    }

    @Test
    void modelsForBlocksAndItems() throws IOException {
        Host.runDataProvider(new AutoModelGenerator(output()));
        // marble's blockstate has one variant, with the empty key, pointing to its block model,
        // whose parent is cube_all.
        assertEquals("example:block/marble", read("assets/example/blockstates/marble.json").getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        assertEquals("minecraft:block/cube_all", read("assets/example/models/block/marble.json").get("parent").getAsString());
        assertEquals("minecraft:item/generated", read("assets/example/models/item/ruby.json").get("parent").getAsString());
        // The pickaxe gets the handheld parent and the plain item ruby gets the generated one.
        assertEquals("minecraft:item/handheld", read("assets/example/models/item/tools/iron_pick.json").get("parent").getAsString());
        // No item model file is written for a block item, and nothing at all under the minecraft
        // namespace.
        assertFalse(Files.exists(dir.resolve("assets/example/models/item/marble.json")));
        assertFalse(Files.exists(dir.resolve("assets/minecraft")));
    }

    @Test
    void repeatedRunStartsEmpty() throws IOException {
        AutoTagGenerator tags = new AutoTagGenerator(output(), Host.dataLookup());
        Host.runDataProvider(tags);
        Host.runDataProvider(tags);
        // A second run of the same instance still leaves one value, so nothing from the first run
        // carries over.
        assertEquals(List.of("example:tools/iron_pick"), values("item/pickaxes"));
    }

    @Test
    void dataGenerationLookupIgnoresUnreferencedKeys() {
        class_5321<class_2248> missing = class_5321.method_29179(class_7924.field_41254, id("missing"));
        // A key with no registered entry is passed to the lookup factory; the lookup is still
        // built, and the key is not listed.
        class_7225.class_7874 lookup = assertDoesNotThrow(() -> Host.dataLookup(missing).join());
        assertTrue(lookup.method_46762(class_7924.field_41254).method_46754().noneMatch(missing::equals));
    }

    @Test
    void entryWithoutKeyMakesOwnsEntryThrow() {
        AutoTagGenerator tags = new AutoTagGenerator(output(), Host.dataLookup());
        // The entry from class_6880.method_40223 has no key, so ownsEntry throws
        // NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> tags.ownsEntry(class_6880.method_40223(MARBLE)));
    }
}
