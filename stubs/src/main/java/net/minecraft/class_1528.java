// Stand-in for Minecraft's WitherEntity: summoning starts its invulnerable time.
package net.minecraft;

public class class_1528 extends class_1309 {
    private int invulnerableTimer;

    public class_1528(class_1299<? extends class_1528> type, class_1937 world) { super(type, world); }

    public int method_6884() { return invulnerableTimer; }
    public void method_6885() { invulnerableTimer = 220; }
}
