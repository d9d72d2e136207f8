package org.gardevia.iconic.tag.content;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_3497;

/**
 * The "remove" list of a tag file, written like its "values" list; empty when absent.
 */
public record RemovalTagFile(List<class_3497> removals) {
    public static final Codec<RemovalTagFile> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_3497.field_39266.listOf().optionalFieldOf("remove", List.of()).forGetter(RemovalTagFile::removals)
    ).apply(instance, RemovalTagFile::new));
}
