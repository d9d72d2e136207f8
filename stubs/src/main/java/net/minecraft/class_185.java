// Stand-in for Minecraft's AdvancementDisplay: the title shown for the advancement.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_185(String title) {
    public static final Codec<class_185> CODEC = Codec.STRING.fieldOf("title").codec().xmap(class_185::new, class_185::title);
}
