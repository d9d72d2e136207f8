/*
 * An entity type paired with extra data. It decodes from JSON with an "id" and an optional "data"
 * field, and creates an entity in a world with that data loaded.
 */
package org.gardevia.iconic.construct.api.type;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public record EntityStack(class_1299<?> type, class_2487 data) {

    /**
     * A missing "data" field decodes to an empty compound, so create always has data to load.
     */
    public static final Codec<EntityStack> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(
                    class_7923.field_41177
                            .method_39673()
                            .fieldOf("id")
                            .forGetter(EntityStack::type),
                    class_2487.field_25128
                            .optionalFieldOf("data", new class_2487())
                            .forGetter(EntityStack::data)
            )
            .apply(instance, EntityStack::new)
    );

    public @Nullable class_1297 create(class_1937 world) {
        class_1297 entity = type.method_5883(world);
        // The type's factory may return null; data is only loaded into a non-null entity, and null
        // is handed back to the caller as is.
        if (entity != null) {
            entity.method_5651(data);
        }
        return entity;
    }

}
