/*
 * Declares the MODIFY event, which is fired with an advancement's registry key, a builder seeded
 * from it, the advancement itself and registry lookups.
 */
package org.gardevia.iconic.advancement.api;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_161;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public class AdvancementEvents {


    /**
     * The array-backed invoker hands the same builder to each listener in turn, so later listeners
     * see earlier edits.
     */
    public static final Event<Modify> MODIFY = EventFactory.createArrayBacked(Modify.class, listeners -> (key, builder, advancement, registries) -> {
        for (Modify listener : listeners) {
            listener.modifyLootTable(key, builder, advancement, registries);
        }
    });


    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(class_5321<class_161> key, class_161.class_162 builder, class_161 advancement, class_7225.class_7874 registries);
    }

}
