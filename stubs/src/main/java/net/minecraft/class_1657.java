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

    public boolean method_21823() {
        return this.method_5715();
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
