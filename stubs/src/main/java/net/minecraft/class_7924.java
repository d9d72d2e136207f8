// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(class_2960.method_60654("block"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(class_2960.method_60654("item"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.method_29180(class_2960.method_60654("entity_type"));
    public static final class_5321<class_2378<class_9331<?>>> field_49659 = class_5321.method_29180(class_2960.method_60654("data_component_type"));
    public static final class_5321<class_2378<class_161>> field_52177 = class_5321.method_29180(class_2960.method_60654("advancement"));
    public static final class_5321<class_2378<class_3414>> field_41225 = class_5321.method_29180(class_2960.method_60654("sound_event"));
    public static final class_5321<? extends class_2378<?>> field_41216 = class_5321.method_29180(class_2960.method_60654("recipe_serializer"));
    public static final class_5321<? extends class_2378<?>> field_41236 = class_5321.method_29180(class_2960.method_60654("worldgen/biome"));
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.method_29180(class_2960.method_60654("loot_table"));
    public static final class_5321<class_2378<class_1860<?>>> field_52178 = class_5321.method_29180(class_2960.method_60654("recipe"));
}
