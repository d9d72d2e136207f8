// Stand-in for Minecraft's AdvancementCriterion: the trigger that meets it.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_175<T>(class_2960 trigger) {
    public static final Codec<class_175<?>> CODEC = class_2960.field_25139.fieldOf("trigger").codec().xmap(class_175::new, class_175::trigger);
}
