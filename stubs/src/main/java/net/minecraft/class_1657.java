// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        this.method_5814(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public GameProfile method_7334() { return profile; }

    /**
     * Fixed at 1.62 even when sneaking, unlike Minecraft.
     */
    @Override public float method_5751() { return 1.62f; }

    public boolean method_56093(class_2338 pos, double additionalRange) {
        double range = method_45325(class_5134.field_47758) + additionalRange;
        double dx = gap(pos.method_10263(), method_23317()), dy = gap(pos.method_10264(), method_23318() + method_5751()), dz = gap(pos.method_10260(), method_23321());
        return dx * dx + dy * dy + dz * dz < range * range;
    }

    private static double gap(int block, double at) {
        return Math.max(0, Math.max(block - at, at - block - 1));
    }

    /**
     * Reads the sneaking flag, where Minecraft checks the entity's pose.
     */
    public boolean method_21823() {
        return this.method_5715();
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
