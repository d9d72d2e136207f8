// Stand-in for Minecraft's Registries: the static game registries, each registered in the root registry.
package net.minecraft;

/**
 * Holds six registries, where the game's root lists dozens, so loops over it here see only these.
 */
public class class_7923 {
    public static final class_2370<class_2378<?>> field_41167 = new class_2370<>(class_5321.method_29180(class_2960.method_60654("root")));
    public static final class_7922<class_2248> field_41175 = add(new class_7921<>(class_7924.field_41254));
    public static final class_7922<class_1792> field_41178 = add(new class_7921<>(class_7924.field_41197));
    public static final class_7922<class_1299<?>> field_41177 = add(new class_7921<>(class_7924.field_41266));
    public static final class_2378<class_2591<?>> field_41181 = add(new class_2370<class_2591<?>>(class_5321.method_29180(class_2960.method_60654("block_entity_type"))));
    public static final class_2378<class_3414> field_41172 = add(new class_2370<>(class_7924.field_41225));
    public static final class_2378<class_9331<?>> field_49658 = add(new class_2370<>(class_7924.field_49659));

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends class_2378<?>> T add(T registry) {
        field_41167.method_10272((class_5321) registry.method_30517(), registry);
        return registry;
    }
}
