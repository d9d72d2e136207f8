// Stand-in for Minecraft's TagFile: a tag file's values, and whether they replace the earlier packs' ones.
package net.minecraft;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record class_7475(List<class_3497> comp_811, boolean comp_812) {
    public static final Codec<class_7475> field_39269 = RecordCodecBuilder.create(instance -> instance.group(
            class_3497.field_39266.listOf().fieldOf("values").forGetter(class_7475::comp_811),
            Codec.BOOL.optionalFieldOf("replace", false).forGetter(class_7475::comp_812)
    ).apply(instance, class_7475::new));
}
