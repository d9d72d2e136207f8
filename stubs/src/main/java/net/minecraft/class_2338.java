// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
    /**
     * This stub writes three ints, whereas Minecraft packs the position into one long.
     */
    public static final class_9139<ByteBuf, class_2338> field_48404 = new class_9139<>() {
        @Override public class_2338 decode(ByteBuf buf) { return new class_2338(buf.readInt(), buf.readInt(), buf.readInt()); }
        @Override public void encode(ByteBuf buf, class_2338 pos) { buf.writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260()); }
    };

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(method_10263() + direction.x, method_10264() + direction.y, method_10260() + direction.z);
    }

    public class_2338 method_10074() {
        return method_10093(class_2350.field_11033);
    }
}
