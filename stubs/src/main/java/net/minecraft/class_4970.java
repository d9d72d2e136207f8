// Stand-in for Minecraft's AbstractBlock, its settings and its state.
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
    /**
     * Settings are dropped; the game keeps them for hardness, collision and other block
     * properties.
     */
    protected class_4970(class_2251 settings) {
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 owner, Map<class_2769<?>, Comparable<?>> entries) {
            super(owner, entries);
        }

        public class_2248 method_26204() { return owner; }
        public boolean method_27852(class_2248 block) { return owner == block; }
        public boolean method_26164(class_6862<class_2248> tag) { return class_7923.field_41175.method_47983(owner).method_40220(tag); }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return owner.method_55766((class_2680) this, world, hit.method_17777(), player, hit);
        }
    }
}
