// Stand-in for Minecraft's AdvancementRequirements: groups of criterion names; any one criterion meets its group.
package net.minecraft;

import java.util.Collection;
import java.util.List;

import com.mojang.serialization.Codec;

public record class_8782(List<List<String>> comp_1922) {
    public static final Codec<class_8782> CODEC = Codec.STRING.listOf().listOf().xmap(class_8782::new, class_8782::comp_1922);

    public interface class_8797 {
        class_8797 AND = names -> new class_8782(names.stream().map(List::of).toList());

        class_8782 create(Collection<String> names);
    }
}
