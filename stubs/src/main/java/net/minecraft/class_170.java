// Stand-in for Minecraft's AdvancementRewards: the experience granted on completion.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_170(int experience) {
    public static final class_170 NONE = new class_170(0);
    public static final Codec<class_170> CODEC = Codec.INT.optionalFieldOf("experience", 0).codec().xmap(class_170::new, class_170::experience);
}
