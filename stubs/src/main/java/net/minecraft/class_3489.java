// Stand-in for Minecraft's ItemTags.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_15536 = of("boats"), field_40109 = of("bookshelf_books"),
            field_42610 = of("decorated_pot_sherds"), field_42611 = of("swords"), field_42612 = of("axes"),
            field_42613 = of("hoes"), field_42614 = of("pickaxes"), field_42615 = of("shovels"),
            field_48294 = of("foot_armor"), field_48295 = of("leg_armor"), field_48296 = of("chest_armor"),
            field_48297 = of("head_armor"), field_48310 = of("enchantable/durability");

    private static class_6862<class_1792> of(String id) { return class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(id)); }
}
