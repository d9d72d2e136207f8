// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974 = new class_3225();

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        // Spawns at origin, yaw zero, not world spawn.
        super(world, class_2338.field_10980, 0.0f, profile);
        this.field_13995 = server;
    }

    public void method_14231() {
    }
}
