// Stand-in for Minecraft's LivingEntity: the stacks in its hands and the hand it uses.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    public class_1268 field_6266;
    private class_1268 activeHand = class_1268.field_5808;
    private boolean usingItem;
    private float health = 20.0f;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) mainHand = stack; else offHand = stack;
    }

    public class_1268 method_6058() { return activeHand; }
    public boolean method_6115() { return usingItem; }
    public void method_6021() { usingItem = false; }
    public void method_6033(float health) { this.health = health; }
    public boolean method_5805() { return health > 0; }
    /**
     * Returns the attribute's default value, ignoring any base value or modifiers, unlike
     * Minecraft.
     */
    public double method_45325(class_6880<class_1320> attribute) { return attribute.comp_349().method_6169(); }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        usingItem = true;
    }

    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
    /**
     * The main arm is fixed here, where Minecraft's LivingEntity leaves it to subclasses.
     */
    public class_1306 method_6068() { return class_1306.field_6183; }
}
