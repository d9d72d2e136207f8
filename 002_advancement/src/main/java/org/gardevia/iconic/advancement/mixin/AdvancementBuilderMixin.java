/*
 * Adds requirement editing and a state hash to the advancement builder it mixes into. requirements
 * adds one group through modifyRequirements, which copies the current requirements or starts
 * empty, applies the caller's function and stores the result. build uses the stored requirements,
 * or has field_1151 derive them from the criterion names when none were set. hashCode covers every
 * builder field, so the loader mixin can compare the builder before and after listeners run.
 */
package org.gardevia.iconic.advancement.mixin;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.UnaryOperator;

import net.minecraft.class_161;
import net.minecraft.class_170;
import net.minecraft.class_175;
import net.minecraft.class_185;
import net.minecraft.class_2960;
import net.minecraft.class_8782;

import org.gardevia.iconic.advancement.access.IconicAdvancementBuilder;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_161.class_162.class)
public class AdvancementBuilderMixin implements IconicAdvancementBuilder {


    @Shadow private Optional<class_2960> field_1149 = Optional.empty();
    @Shadow private Optional<class_185> field_1147 = Optional.empty();
    @Shadow private class_170 field_1153;
    @Shadow @Final private ImmutableMap.Builder<String, class_175<?>> field_1148;
    @Shadow private Optional<class_8782> field_1150;
    @Shadow private class_8782.class_8797 field_1151;
    @Shadow private boolean field_44783;


    @Override
    public class_161.class_162 requirements(List<String> requirement) {
        // Each call appends a separate group, and identical groups are not merged.
        modifyRequirements(list -> { list.add(requirement); return list; });
        return (class_161.class_162)(Object)this;
    }

    @Override
    public class_161.class_162 requirements(String... requirement) {
        // Arrays.stream(...).toList() gives an unmodifiable list, so the added group cannot be
        // edited in place later.
        requirements(Arrays.stream(requirement).toList());
        return (class_161.class_162)(Object)this;
    }

    @Override
    public class_161.class_162 modifyRequirements(UnaryOperator<List<List<String>>> function) {
        // Gets original requirements or empty if there is none
        List<List<String>> originalRequirements = field_1150
                .map(r -> new ArrayList<>(r.comp_1922()))
                .orElseGet(ArrayList::new);
        // Modifies and puts back the requirements
        originalRequirements = function.apply(originalRequirements);
        // The list the function returns is stored, so a function may replace the list outright
        // instead of editing the copy.
        class_8782 requirements = new class_8782(originalRequirements);
        field_1150 = Optional.of(requirements);
        return (class_161.class_162)(Object)this;
    }


    @Override
    public class_161 build() {
        Map<String, class_175<?>> map = field_1148.buildOrThrow();
        // Explicit requirements take precedence, and with no criteria the fallback works from an
        // empty key set.
        class_8782 requirements = field_1150.orElseGet(() -> field_1151.create(map.keySet()));
        return new class_161(field_1149, field_1147, field_1153, map, requirements, field_44783);
    }


    /**
     * Hashes the builder's state, so ServerAdvancementLoaderMixin sees a listener's change.
     */
    @Override
    public int hashCode() {
        // buildKeepingLast reads the criteria without throwing on duplicate names, unlike
        // buildOrThrow in build.
        return Objects.hash(field_1149, field_1147, field_1153, field_1148.buildKeepingLast(), field_1150, field_1151, field_44783);
    }

}
