package org.gardevia.iconic.advancement.access;

import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.class_161;

/**
 * Default bodies return null; AdvancementBuilderMixin supplies the working versions on the
 * advancement builder.
 */
public interface IconicAdvancementBuilder {


    /**
     * Appends the list as one requirement group after any existing groups.
     */
    default class_161.class_162 requirements(List<String> requirement) { return null; }

    /**
     * Adds a requirement group made of the given criterion names.
     * A group is met when any of its criteria is met; the advancement needs every group to be met.
     */
    default class_161.class_162 requirements(String... requirement) { return null; }

    /**
     * Takes and modifies the current requirements value.
     * Starts from an empty list when no requirements have been set yet.
     */
    default class_161.class_162 modifyRequirements(UnaryOperator<List<List<String>>> function) { return null; }


    /**
     * Builds the advancement from the builder's current state.
     */
    default class_161 build() { return null; }

}
