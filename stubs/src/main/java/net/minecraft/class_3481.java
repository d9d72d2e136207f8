// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15459 = of("stairs"), field_15462 = of("saplings"),
            field_15469 = of("slabs"), field_15471 = of("planks"), field_15481 = of("wool"),
            field_15487 = of("trapdoors"), field_15493 = of("buttons"), field_15495 = of("doors"),
            field_15500 = of("signs"), field_15501 = of("banners"), field_15503 = of("leaves"),
            field_15504 = of("walls"), field_16443 = of("beds"), field_16584 = of("fences"),
            field_20339 = of("flowers"), field_24076 = of("pressure_plates"), field_25147 = of("fence_gates"),
            field_26983 = of("candles"), field_26985 = of("cauldrons"), field_33713 = of("mineable/axe"),
            field_33715 = of("mineable/pickaxe"), field_33716 = of("mineable/shovel"),
            field_40103 = of("ceiling_hanging_signs"), field_40104 = of("wall_hanging_signs");

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.field_41254, class_2960.method_60654(id)); }
}
