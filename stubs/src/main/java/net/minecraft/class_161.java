// Stand-in for Minecraft's Advancement and its Builder.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record class_161(Optional<class_2960> comp_1912, Optional<class_185> comp_1913, class_170 comp_1914, Map<String, class_175<?>> comp_1915, class_8782 comp_1916, boolean sendsTelemetryEvent) {
    /**
     * sends_telemetry_event is neither read nor written, so decoding always gives false, unlike
     * Minecraft's codec; requirements are always encoded, and criteria are not checked against
     * them.
     */
    public static final Codec<class_161> field_47179 = RecordCodecBuilder.create(i -> i.group(
            class_2960.field_25139.optionalFieldOf("parent").forGetter(class_161::comp_1912),
            class_185.CODEC.optionalFieldOf("display").forGetter(class_161::comp_1913),
            class_170.CODEC.optionalFieldOf("rewards", class_170.NONE).forGetter(class_161::comp_1914),
            Codec.unboundedMap(Codec.STRING, class_175.CODEC).fieldOf("criteria").forGetter(class_161::comp_1915),
            class_8782.CODEC.optionalFieldOf("requirements").forGetter(a -> Optional.of(a.comp_1916()))
    ).apply(i, (p, d, r, c, q) -> new class_161(p, d, r, c, q.orElseGet(() -> class_8782.class_8797.AND.create(c.keySet())), false)));

    public static class class_162 {
        private Optional<class_2960> field_1149 = Optional.empty();
        private Optional<class_185> field_1147 = Optional.empty();
        private class_170 field_1153 = class_170.NONE;
        private final ImmutableMap.Builder<String, class_175<?>> field_1148 = ImmutableMap.builder();
        private Optional<class_8782> field_1150 = Optional.empty();
        private class_8782.class_8797 field_1151 = class_8782.class_8797.AND;
        private boolean field_44783;

        public static class_162 method_707() { class_162 b = new class_162(); b.field_44783 = true; return b; }
        public static class_162 method_51698() { return new class_162(); }
        public class_162 method_701(class_8779 parent) { return method_708(parent.comp_1919()); }
        public class_162 method_708(class_2960 parent) { field_1149 = Optional.of(parent); return this; }
        public class_162 method_693(class_185 display) { field_1147 = Optional.of(display); return this; }
        public class_162 method_706(class_170 rewards) { field_1153 = rewards; return this; }
        public class_162 method_705(String name, class_175<?> criterion) { field_1148.put(name, criterion); return this; }
        public class_162 method_34884(class_8782 requirements) { field_1150 = Optional.of(requirements); return this; }

        public class_8779 method_694(class_2960 id) {
            Map<String, class_175<?>> criteria = field_1148.buildOrThrow();
            return new class_8779(id, new class_161(field_1149, field_1147, field_1153, criteria, field_1150.orElseGet(() -> field_1151.create(criteria.keySet())), field_44783));
        }
    }
}
