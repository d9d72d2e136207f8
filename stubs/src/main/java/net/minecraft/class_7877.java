// Stand-in for Minecraft's RegistryBuilder: Registries, a data generation lookup and the keys referred to.
package net.minecraft;

import java.util.Collection;
import java.util.List;

public class class_7877 {
    public record class_7878(class_7225.class_7874 lookup, Collection<class_5321<?>> referenced) {
        public void method_55299() {
            List<class_5321<?>> unreferenced = referenced.stream().filter(key -> lookup.method_46759(class_5321.method_29180(key.method_41185()))
                    .map(wrapper -> wrapper.method_46754().noneMatch(key::equals)).orElse(true)).toList();
            if (!unreferenced.isEmpty()) throw new IllegalStateException("Unreferenced keys: " + unreferenced);
        }
    }
}
