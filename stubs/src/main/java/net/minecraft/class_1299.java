// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * The player type is not put in the entity registry here, unlike Minecraft's.
     */
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null);
    public static final class_1299<class_1439> field_6147 = method_5896("iron_golem", class_1439::new);
    public static final class_1299<class_1473> field_6047 = method_5896("snow_golem", class_1473::new);
    public static final class_1299<class_1528> field_6119 = method_5896("wither", class_1528::new);

    private final class_4049<T> factory;

    public class_1299(class_4049<T> factory) {
        this.factory = factory;
    }

    private static <T extends class_1297> class_1299<T> method_5896(String id, class_4049<T> factory) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60654(id), new class_1299<>(factory));
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
