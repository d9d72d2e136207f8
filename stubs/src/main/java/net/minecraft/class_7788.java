// Stand-in for Minecraft's BlockLootTableGenerator: a loot table builder per block, under its loot table key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public abstract class class_7788 {
    protected final Map<class_5321<class_52>, class_52.class_53> field_40610 = new HashMap<>();

    /**
     * Ignores all three arguments, which the game's generator stores.
     */
    protected class_7788(Set<class_1792> explosionImmune, class_7699 features, class_7225.class_7874 lookup) {
    }

    public abstract void method_10379();

    public void method_46025(class_2248 block) {
        method_45994(block, b -> new class_52.class_53(b, "", ""));
    }

    public void method_45994(class_2248 block, Function<class_2248, class_52.class_53> lootTable) {
        // Keys each table by "blocks/" plus the block's registry id, where the game uses the
        // block's own loot table key, which its settings can change.
        field_40610.put(class_5321.method_29179(class_7924.field_50079, class_7923.field_41175.method_10221(block).method_45134(path -> "blocks/" + path)), lootTable.apply(block));
    }

    public class_52.class_53 method_45980(class_2248 slab) {
        return new class_52.class_53(slab, "", """
                {"function": "minecraft:set_count", "count": 2, "conditions": [%s]}""".formatted(property(slab, "type", "double")));
    }

    public class_52.class_53 method_45996(class_2248 block) {
        return new class_52.class_53(block, "", """
                {"function": "minecraft:copy_components", "source": "block_entity", "include": ["minecraft:custom_name"]}""");
    }

    public <T extends Comparable<T> & class_3542> class_52.class_53 method_45987(class_2248 block, class_2769<T> property, T value) {
        return new class_52.class_53(block, property(block, property.method_11899(), value.method_15434()), "");
    }

    private static String property(class_2248 block, String name, String value) {
        return """
                {"condition": "minecraft:block_state_property", "block": "%s", "properties": {"%s": "%s"}}""".formatted(class_7923.field_41175.method_10221(block), name, value);
    }
}
