/*
 * Checks that a client resource reload loads the model and animation files, and that the Json
 * renderers draw what was loaded. Walker and Chest are Animatable fixtures whose AnimationManager
 * is built with WAVE or OPEN. Drawn records every position passed to method_22912 and groups them
 * by the layer's toString, so each assertion compares drawn corners per texture layer. Most tests
 * call Host.reloadClientResources first, because the loader's results hold only what the latest
 * reload found. The jsonite test shows this: its model disappears once its file is deleted and the
 * client reloads again.
 */
package org.gardevia.iconic.customModel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.*;

import org.gardevia.iconic.customModel.api.animation.Animatable;
import org.gardevia.iconic.customModel.api.animation.AnimationManager;
import org.gardevia.iconic.customModel.api.format.model.clay.ClayFormat;
import org.gardevia.iconic.customModel.api.format.model.clay.DefaultModelBak;
import org.gardevia.iconic.customModel.api.render.*;
import org.gardevia.iconic.customModel.api.render.model.JsonBlockEntityModel;
import org.gardevia.iconic.customModel.api.render.model.JsonEntityModel;
import org.gardevia.iconic.customModel.loader.IconicAnimationLoader;
import org.gardevia.iconic.customModel.loader.IconicModelLoader;
import org.gardevia.iconic.customModel.util.Vec2i;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class CustomModelTest {
    /**
     * Both ids are handed to an AnimationManager below and are also the ids the tests start as
     * animations.
     */
    static final class_2960 WAVE = id("wave"), OPEN = id("open");
    /**
     * The three entity types differ only by registered id. The id decides which entity model file
     * is looked up, so JSONITE has a model only while the copied jsonite.json exists.
     */
    static final class_1299<Walker> WALKER = class_2378.method_10230(class_7923.field_41177, id("walker"), new class_1299<>(null));
    static final class_1299<Walker> PLAIN = class_2378.method_10230(class_7923.field_41177, id("plain"), new class_1299<>(null));
    static final class_1299<Walker> JSONITE = class_2378.method_10230(class_7923.field_41177, id("jsonite"), new class_1299<>(null));
    static final class_2591<Chest> CHEST = class_2378.method_10230(class_7923.field_41181, id("chest"), new class_2591<>());
    static final class_5617.class_5618 CONTEXT = new class_5617.class_5618();

    /**
     * Walker supplies the world and AnimationManager that Animatable asks for. startAnimation,
     * stopAnimation and isAnimationRunning are called on it in the tests but are not declared
     * here.
     */
    static class Walker extends class_1308 implements Animatable {
        final AnimationManager manager = new AnimationManager(WAVE);

        Walker(class_1299<Walker> type) { super(type, Host.client.field_1687); }
        public class_1937 getWorld() { return method_37908(); }
        public AnimationManager getAnimationManager() { return manager; }
    }

    /**
     * getAge returns the plain age field, which the test sets directly to 10 to place the OPEN
     * animation in time without ticking.
     */
    static class Chest extends class_2586 implements Animatable {
        final AnimationManager manager = new AnimationManager(OPEN);
        int age;

        Chest(class_2338 pos, class_2680 state) { super(CHEST, pos, state); }
        public class_1937 getWorld() { return Host.client.field_1687; }
        public int getAge() { return age; }
        public AnimationManager getAnimationManager() { return manager; }
    }

    /** Records the corners drawn into each render layer. */
    static final class Drawn implements class_4597 {
        /**
         * Keyed by the layer's toString, which holds the layer kind and texture id, for example
         * "entity_cutout_no_cull test_custommodel:textures/entity/walker.png". LinkedHashMap keeps
         * layers in first-drawn order.
         */
        final Map<String, List<Vector3f>> layers = new LinkedHashMap<>();

        public class_4588 getBuffer(class_1921 layer) {
            // Every getBuffer call for the same layer appends to one shared list, so corners drawn
            // by several parts or models collect in draw order.
            List<Vector3f> vertices = layers.computeIfAbsent(layer.toString(), k -> new ArrayList<>());
            return new class_4588() {
                // Only the position is recorded. Returning this lets chained vertex calls keep
                // going on the same recorder.
                public class_4588 method_22912(float x, float y, float z) {
                    vertices.add(new Vector3f(x, y, z));
                    return this;
                }
            };
        }
    }

    static class_2960 id(String path) { return class_2960.method_60655("test_custommodel", path); }

    static void assertAt(Vector3f actual, float x, float y, float z) {
        // Each component must match within 1e-5, and the message shows the actual corner when it
        // does not.
        assertTrue(actual.equals(new Vector3f(x, y, z), 1e-5f), () -> "drawn at " + actual);
    }

    static void assertTransform(class_630 part, float... pivotAndRotation) {
        // Expected values are read in the order field_3657, field_3656, field_3655, then
        // field_3654, field_3675, field_3674, each within 1e-5.
        assertArrayEquals(pivotAndRotation, new float[]{part.field_3657, part.field_3656, part.field_3655, part.field_3654, part.field_3675, part.field_3674}, 1e-5f);
    }

    static Drawn draw(class_897<Walker> renderer, Walker walker, float tickDelta) {
        Drawn drawn = new Drawn();
        // A new class_4587 for every draw keeps transforms from carrying over between draws.
        // tickDelta is the only time input the tests vary.
        renderer.method_3936(walker, 0, tickDelta, new class_4587(), drawn, 0xF000F0);
        return drawn;
    }

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @Test
    void reloadLoadsFormatFilesAndLeavesTheOthersToVanilla() throws Exception {
        // stderr is captured so the loader's error messages for the unknown and bad files can be
        // checked. The finally block restores it even if the reload throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Host.reloadClientResources();
        } finally {
            System.setErr(err);
        }
        assertNotNull(IconicModelLoader.getModel(id("entity/walker")));
        assertNotNull(IconicAnimationLoader.getAnimation(id("entity/walker/wave")));
        // A file under models/item that the custom loader does not take stays in the vanilla
        // unbakedModels, while the taken walker.json is kept out of it.
        assertNull(IconicModelLoader.getModel(id("item/plain")));
        Map<class_2960, ?> vanilla = Host.client.bakedModelManager.unbakedModels;
        assertTrue(vanilla.containsKey(id("models/item/plain.json")));
        assertFalse(vanilla.containsKey(id("models/entity/walker.json")));
        assertNull(IconicModelLoader.getModel(id("entity/unknown")));
        assertNull(IconicModelLoader.getModel(id("entity/bad")));
        // Each failed file is logged by its id, and getModel returns null for it instead of the
        // reload failing.
        assertTrue(log.toString().contains("Error loading file test_custommodel:entity/unknown"), log::toString);
        assertTrue(log.toString().contains("Error loading file test_custommodel:entity/bad"), log::toString);

        // walker.json is copied beside itself as jsonite.json in the resource directory, so the
        // next reload finds a model for the JSONITE type. The finally block deletes the copy so
        // later reloads no longer see it.
        Path walker = Path.of(getClass().getResource("/assets/test_custommodel/models/entity/walker.json").toURI());
        Path temp = walker.resolveSibling("jsonite.json");
        Files.copy(walker, temp);
        try {
            Host.reloadClientResources();
            assertNotNull(IconicModelLoader.getModel(id("entity/jsonite")));
            assertTrue(new JsonEntityModel<Walker>() {}.hasCustomModel(new Walker(JSONITE)));
        } finally {
            Files.delete(temp);
        }
        // After the copy is gone, a new reload drops the jsonite model, showing that results are
        // rebuilt on each reload rather than added to.
        Host.reloadClientResources();
        assertNull(IconicModelLoader.getModel(id("entity/jsonite")));
    }

    @Test
    void clayModelIsBuiltAndDrawnByTheJsonRenderers() {
        Host.reloadClientResources();
        class_5607 data = IconicModelLoader.getModel(id("entity/walker"));
        assertEquals(List.of(64, 32), List.of(data.textureWidth, data.textureHeight));
        class_630 body = data.method_32109().method_32086("body");
        assertTransform(body, 0, 20, 0, 0, 0, 0);
        // Both cuboids of body are compared field by field, in file order.
        assertEquals(List.of(new class_630.class_628(1, 2, -2, 2, -2, 4, 2, 4, 0.5f, true), new class_630.class_628(0, 0, 0, 3, 0, 1, 1, 1, 0, false)), body.cuboids);
        class_630 head = body.method_32086("head");
        // The head sits under body, with rotations of -π/2 in field_3654 and π/2 in field_3674.
        assertTransform(head, 2, -2, 0, (float) -Math.PI / 2, 0, (float) Math.PI / 2);
        assertEquals(List.of(new class_630.class_628(0, 0, -1, -2, -1, 2, 2, 2, 0, false)), head.cuboids);

        // Expected corner positions below are written in sixteenths.
        String texture = "entity_cutout_no_cull test_custommodel:textures/entity/walker.png";
        Walker walker = new Walker(WALKER);
        List<Vector3f> drawn = draw(new JsonEntityRenderer<>(CONTEXT, new JsonEntityModel<Walker>() {}), walker, 0).layers.get(texture);
        // 24 corners land in the walker texture layer. The mob and feature renderers later must
        // give the same count.
        assertEquals(24, drawn.size());
        assertAt(drawn.get(0), 2.5f / 16, 1.501f - 21.5f / 16, -2.5f / 16);
        assertAt(drawn.get(16), -3f / 16, 1.501f - 17f / 16, 2f / 16);
        // JsonLivingEntityRenderer, and even a bare class_897 that only overrides getModel to
        // return a JsonEntityModel, must draw exactly the same corners as JsonEntityRenderer.
        assertEquals(drawn, draw(new JsonLivingEntityRenderer<>(CONTEXT, new JsonEntityModel<Walker>() {}, 0.5f), walker, 0).layers.get(texture));
        assertEquals(drawn, draw(new class_897<Walker>(CONTEXT) {
            public JsonEntityModel<Walker> getModel() { return new JsonEntityModel<>() {}; }
        }, walker, 0).layers.get(texture));
        List<Integer> overlays = new ArrayList<>();
        // render is replaced to record the overlay it receives; returning overlays.add gives true.
        // Both the JsonEntityRenderer path and the getModel path must pass class_4608.field_21444.
        JsonEntityModel<Walker> recording = new JsonEntityModel<>() {
            public boolean render(Walker entity, class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { return overlays.add(overlay); }
        };
        draw(new JsonEntityRenderer<>(CONTEXT, recording), walker, 0);
        draw(new class_897<Walker>(CONTEXT) {
            public JsonEntityModel<Walker> getModel() { return recording; }
        }, walker, 0);
        assertEquals(List.of(class_4608.field_21444, class_4608.field_21444), overlays);
        assertEquals(24, draw(new JsonMobEntityRenderer<>(CONTEXT, new JsonEntityModel<Walker>() {}, 0.5f), walker, 0).layers.get(texture).size());

        // A model that is not a JsonEntityModel draws a single corner at (1, 2, 3). Through
        // class_922 for the PLAIN type it must still appear, under the texture that method_3931
        // returns, so ordinary models keep their own drawing.
        class_583<Walker> own = new class_583<>() {
            public void method_2819(Walker entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}
            public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { vertices.method_22912(1, 2, 3); }
        };
        class_922<Walker, class_583<Walker>> plain = new class_922<>(CONTEXT, own, 0.5f) {
            public class_2960 method_3931(Walker entity) { return id("textures/entity/plain.png"); }
        };
        assertAt(draw(plain, new Walker(PLAIN), 0).layers.get("entity_cutout_no_cull test_custommodel:textures/entity/plain.png").get(0), 1, 2, 3);
    }

    @Test
    void animatableEntityIsPosedByItsRunningAnimations() {
        Host.reloadClientResources();
        Walker walker = new Walker(WALKER);
        // Starting and stopping WAVE toggles isAnimationRunning. Starting an id with no loaded
        // animation leaves nothing running.
        walker.startAnimation(WAVE);
        assertTrue(walker.isAnimationRunning(WAVE));
        walker.stopAnimation(WAVE);
        assertFalse(walker.isAnimationRunning(WAVE));
        walker.startAnimation(id("missing"));
        assertFalse(walker.isAnimationRunning(id("missing")));

        // field_6012 is set back to 0 before WAVE starts, so the draws at tickDelta 10 pose the
        // model at a fixed point in the animation.
        walker.field_6012 = 0;
        walker.startAnimation(WAVE);
        JsonEntityModel<Walker> model = new JsonEntityModel<>() {};
        var renderer = new JsonLivingEntityRenderer<>(CONTEXT, model, 0.5f);
        // The model is drawn twice at the same time before its parts are read, so the pose
        // asserted below is what repeated draws at that time leave.
        draw(renderer, walker, 10);
        draw(renderer, walker, 10);
        class_630 body = model.getChild(walker, "body").orElseThrow();
        // getChild finds head by name even though it is nested under body.
        class_630 head = model.getChild(walker, "head").orElseThrow();
        // Compared with the unanimated values checked in the model test, body field_3657 moves
        // from 0 to 2 and gains 0.75 in field_3675. Head field_3654 becomes its base -π/2 plus 1,
        // and all three head scales become 2.
        assertTransform(body, 2, 20, 0, 0, 0.75f, 0);
        assertTransform(head, 2, -2, 0, (float) -Math.PI / 2 + 1, 0, (float) Math.PI / 2);
        assertEquals(List.of(2f, 2f, 2f), List.of(head.xScale, head.yScale, head.zScale));

        // A fresh model drawn at tickDelta 50 must still get body field_3657 of 2.
        JsonEntityModel<Walker> looped = new JsonEntityModel<>() {};
        draw(new JsonLivingEntityRenderer<>(CONTEXT, looped, 0.5f), walker, 50);
        assertEquals(2, looped.getChild(walker, "body").orElseThrow().field_3657, 1e-5f);
    }

    @Test
    void blockEntityItemAndFeatureRenderersDrawTheirModels() {
        Host.reloadClientResources();
        // The block and chest exist only to be drawn. age 10 and the started OPEN animation decide
        // the pose.
        class_2248 block = new class_2248(class_4970.class_2251.method_9637());
        Chest chest = new Chest(class_2338.field_10980, block.method_9564());
        chest.startAnimation(OPEN);
        chest.age = 10;
        Drawn drawn = new Drawn();
        new JsonBlockEntityRenderer<Chest, JsonBlockEntityModel<Chest>>(new JsonBlockEntityModel<>() {}).method_3569(chest, 0, new class_4587(), drawn, 0xF000F0, 0);
        String texture = "entity_translucent test_custommodel:textures/block_entity/chest.png";
        assertAt(drawn.layers.get(texture).get(0), 0, 25f / 16, 0.5f);

        Drawn item = new Drawn();
        // The item renderer builds its own Chest through Chest::new for the given block and a new
        // model from the supplier. Its first corner lies 0.5 further along x than the block
        // entity's, at the same height.
        new JsonBlockEntityItemRenderer<Chest, JsonBlockEntityModel<Chest>>(block, Chest::new, () -> new JsonBlockEntityModel<>() {})
                .render(class_1799.field_8037, class_811.field_4317, new class_4587(), item, 0xF000F0, 0);
        assertAt(item.layers.get(texture).get(0), 0.5f, 25f / 16, 0.5f);
        assertAt(item.layers.get(texture).get(2), 0.5f, 24f / 16, 0.5f);

        Drawn feature = new Drawn();
        var renderer = new JsonLivingEntityRenderer<Walker, JsonEntityModel<Walker>>(CONTEXT, new JsonEntityModel<>() {}, 0.5f);
        // The feature renderer draws its own model, not the parent renderer's, and gives the same
        // 24 walker corners.
        new JsonEntityFeatureRenderer<>(renderer, new JsonEntityModel<Walker>() {})
                .method_4199(new class_4587(), feature, 0xF000F0, new Walker(WALKER), 0, 0, 0, 0, 0, 0);
        assertEquals(24, feature.layers.get("entity_cutout_no_cull test_custommodel:textures/entity/walker.png").size());
    }

    @Test
    void registeredDefaultModelBakLoadsWithItsOwnMirroring() {
        // The format is registered before the reload, so that reload can read the entity/bak file
        // with it.
        class_2378.method_10230(IconicCustomModels.MODEL_FORMAT_REGISTRY, id("bak"), DefaultModelBak.TYPE);
        Host.reloadClientResources();
        class_630 arm = IconicModelLoader.getModel(id("entity/bak")).method_32109().method_32086("arm");
        // The arm gets pivot (-2, -4, 6) and no rotation. Its hand child is checked below at (-3,
        // 3, 0).
        assertTransform(arm, -2, -4, 6, 0, 0, 0);
        assertEquals(List.of(new class_630.class_628(0, 0, -1, 1, -1, 2, 3, 1, 0, false)), arm.cuboids);
        assertTransform(arm.method_32086("hand"), -3, 3, 0, 0, 0, 0);
    }

    @Test
    void badCubeAndShortVectorAreRejected() {
        // A cube holding only a size is rejected with IllegalStateException. A vector of one
        // number given to Vec2i.fromList is rejected the same way.
        assertThrows(IllegalStateException.class, () -> ClayFormat.TYPE.parse(JsonParser.parseString(
                "{\"format\": \"iconic:clay\", \"texture\": {\"width\": 1, \"height\": 1}, \"elements\": {\"a\": {\"cubes\": {\"c\": {\"size\": [1, 1, 1]}}}}}")));
        assertThrows(IllegalStateException.class, () -> Vec2i.fromList(List.of(1)));
    }
}
