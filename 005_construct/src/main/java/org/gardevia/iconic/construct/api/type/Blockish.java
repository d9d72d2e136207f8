/*
 * A block condition given either by tag or by a single block. Each form becomes a predicate over
 * block states, which StringPattern binds to pattern key characters. CODEC joins the two record
 * codecs through IconicCodecs.merge, so JSON can take either the "tag" form or the "block" form.
 */
package org.gardevia.iconic.construct.api.type;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Predicate;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.gardevia.iconic.util.IconicCodecs;

public interface Blockish {

    Codec<Blockish> CODEC = IconicCodecs.merge(
            Blockish.TagEntry.CODEC,
            Blockish.BlockEntry.CODEC
    );

    Predicate<class_2680> match();

    record TagEntry(class_6862<class_2248> tag) implements Blockish {

        /**
         * Decodes the tag id from a "tag" field in the block registry's tag space.
         */
        static final Codec<Blockish.TagEntry> CODEC = RecordCodecBuilder.create(instance -> instance
                .group(
                        class_6862.method_40090(class_7924.field_41254)
                                .fieldOf("tag")
                                .forGetter(Blockish.TagEntry::tag)
                )
                .apply(instance, Blockish.TagEntry::new)
        );

        @Override
        public Predicate<class_2680> match() {
            // Matches any state whose block is in the tag, whatever its properties.
            return state -> state.method_26164(tag);
        }

    }

    record BlockEntry(class_2248 block) implements Blockish {

        /**
         * Decodes the block by its registry id from a "block" field.
         */
        static final Codec<Blockish.BlockEntry> CODEC = RecordCodecBuilder.create(instance -> instance
                .group(
                        class_7923.field_41175
                                .method_39673()
                                .fieldOf("block")
                                .forGetter(Blockish.BlockEntry::block)
                )
                .apply(instance, Blockish.BlockEntry::new)
        );

        @Override
        public Predicate<class_2680> match() {
            // Matches every state of this one block, whatever its properties.
            return state -> state.method_27852(block);
        }

    }

}
