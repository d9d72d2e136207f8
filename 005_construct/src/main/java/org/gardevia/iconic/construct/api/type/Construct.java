/*
 * Decodes a construct from JSON as string rows, single-character keys, an offset and an entity,
 * and builds its block pattern from the rows and keys. Encoding reads the rows and keys back
 * through a cast of the pattern to SerializableBlockPattern. canConstruct and trySpawn run the
 * same pattern search around a position, and trySpawn turns a match into cleared blocks and a
 * placed entity.
 */
package org.gardevia.iconic.construct.api.type;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2700;
import net.minecraft.class_4538;

import org.gardevia.iconic.construct.api.entity.ConstructableEntity;

/**
 * An entity built from a block pattern. The offset is the pattern cell the entity is placed in.
 */
public record Construct(class_2700 pattern, class_2382 offset, EntityStack entity) {

    /**
     * A key must be exactly one character: "#" decodes to '#', while "" or "ab" gives an error
     * naming it; encoding writes the character back as a one-character string.
     */
    private static final Codec<Character> KEY_CODEC = Codec.STRING.comapFlatMap(
            key -> key.length() == 1 ? DataResult.success(key.charAt(0)) : DataResult.error(() -> "Not one character: " + key),
            String::valueOf
    );

    /**
     * The pattern is read as string rows and keys, and written back from the SerializableBlockPattern they built.
     */
    public static final Codec<Construct> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(
                    StringPattern.CODEC
                            .fieldOf("pattern")
                            .forGetter(construct -> ((SerializableBlockPattern) construct.pattern()).getStringPattern()),
                    Codec.unboundedMap(KEY_CODEC, Blockish.CODEC)
                            .fieldOf("keys")
                            .forGetter(construct -> ((SerializableBlockPattern) construct.pattern()).getKeys()),
                    class_2382.field_25123
                            .fieldOf("offset")
                            .forGetter(Construct::offset),
                    EntityStack.CODEC
                            .fieldOf("entity")
                            .forGetter(Construct::entity)
            )
            .apply(instance, (pattern, keys, offset, entity) -> new Construct(new RawBlockPattern(pattern, keys).toBlockPattern(), offset, entity))
    );

    public JsonElement toJson() {
        // getOrThrow throws if any field fails to encode, instead of returning a partial object.
        return CODEC.encode(this, JsonOps.INSTANCE, JsonOps.INSTANCE.empty()).getOrThrow();
    }

    public boolean canConstruct(class_4538 world, class_2338 pos) {
        return pattern.method_11708(world, pos) != null;
    }

    /**
     * When the pattern is found around the position, its blocks are cleared and the entity spawns in the offset cell.
     */
    public void trySpawn(class_1937 world, class_2338 pos) {
        // One search, whose result serves both the clearing and the placement.
        class_2700.class_2702 result = pattern.method_11708(world, pos);
        if (result == null) {
            return;
        }
        // The blocks are cleared before the entity is created, so they are gone even when creation
        // returns null.
        class_2276.method_45454(world, result);
        class_1297 created = entity.create(world);
        if (created == null) {
            return;
        }
        // The offset picks a cell of the match. For the test golem, a bottom cell at (1000, 64, 0)
        // puts the entity at (1000.5, 64.0, 0.5): centered in x and z, on the floor of the cell,
        // with zero yaw and pitch.
        class_2338 cell = result.method_11717(offset.method_10263(), offset.method_10264(), offset.method_10260()).method_11683();
        created.method_5808(cell.method_10263() + 0.5, cell.method_10264(), cell.method_10260() + 0.5, 0.0f, 0.0f);
        world.method_8649(created);
        // The callback runs only for ConstructableEntity, after the entity joins the world, with
        // the match and the original position.
        if (created instanceof ConstructableEntity constructable) {
            constructable.onConstructed(result, world, pos);
        }
    }

}
