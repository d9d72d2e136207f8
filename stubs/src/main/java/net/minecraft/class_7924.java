// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = of("entity_type");
    public static final class_5321<class_2378<class_9331<?>>> field_49659 = of("data_component_type");
    public static final class_5321<class_2378<class_161>> field_52177 = of("advancement");
    public static final class_5321<class_2378<class_3414>> field_41225 = of("sound_event");
    /**
     * This key and the next have wildcard types, where the game's keys name their registry's
     * element type.
     */
    public static final class_5321<? extends class_2378<?>> field_41216 = of("recipe_serializer");
    public static final class_5321<? extends class_2378<?>> field_41236 = of("worldgen/biome");
    public static final class_5321<class_2378<class_52>> field_50079 = of("loot_table");
    public static final class_5321<class_2378<class_1860<?>>> field_52178 = of("recipe");

    public static String method_60915(class_5321<? extends class_2378<?>> registry) {
        class_2960 id = registry.method_29177();
        return id.method_12836().equals("minecraft") ? id.method_12832() : id.method_12836() + "/" + id.method_12832();
    }

    private static <T> class_5321<class_2378<T>> of(String id) { return class_5321.method_29180(class_2960.method_60654(id)); }
}
