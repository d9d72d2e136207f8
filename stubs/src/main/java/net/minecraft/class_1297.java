// Stand-in for Minecraft's Entity: type, world, position, angles, age, sneaking and invulnerability; its box is a point.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    public int field_6012;
    private double x, y, z;
    private float yaw, pitch;
    private boolean sneaking, invulnerable;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public class_1937 method_5770() { return world; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    /**
     * Eye height is fixed at 0 here; Minecraft's depends on the entity's type and pose.
     */
    public float method_5751() { return 0.0f; }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Steps 0.01 along the look vector and stops at the first cell that is not air, as if every
     * such cell were a full cube, where Minecraft traces block outline shapes.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        double dx = -Math.sin(w) * Math.cos(p), dy = -Math.sin(p), dz = Math.cos(w) * Math.cos(p);
        class_2338 last = null;
        class_2350 side = class_2350.field_11036;
        for (double d = 0; ; d = Math.min(d + 0.01, maxDistance)) {
            class_243 at = new class_243(x + dx * d, y + method_5751() + dy * d, z + dz * d);
            class_2338 pos = new class_2338((int) Math.floor(at.field_1352), (int) Math.floor(at.field_1351), (int) Math.floor(at.field_1350));
            for (class_2350 direction : class_2350.values()) if (pos.method_10093(direction).equals(last)) side = direction;
            if (!world.method_22347(pos) || d == maxDistance) return new class_3965(at, side, pos, false);
            last = pos;
        }
    }

    public float method_36454() { return yaw; }
    /**
     * Body yaw is ignored here.
     */
    public void method_5636(float bodyYaw) { }
    public boolean method_5655() { return invulnerable; }
    public class_238 method_5829() { return new class_238(new class_243(x, y, z), new class_243(x, y, z)); }

    /**
     * Reads only the Invulnerable flag; Minecraft's reads position, rotation and much more.
     */
    public void method_5651(class_2487 nbt) {
        invulnerable = nbt.method_10577("Invulnerable");
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5773() {
        ++this.field_6012;
    }
}
