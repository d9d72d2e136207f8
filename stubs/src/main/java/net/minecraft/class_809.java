// Stand-in for Minecraft's ModelTransformation: a transformation per display mode.
package net.minecraft;

import java.util.Map;

public class class_809 {
    private final Map<class_811, class_804> transformations;

    public class_809(Map<class_811, class_804> transformations) {
        this.transformations = transformations;
    }

    public class_804 method_3503(class_811 mode) {
        return transformations.getOrDefault(mode, class_804.field_4284);
    }
}
