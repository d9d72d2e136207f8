// Stand-in for Minecraft's animation Transformation: keyframes that move one target of a model part.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7182 comp_595, class_7186... comp_596) {
    public interface class_7180 {
        Vector3f apply(Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);
    }

    public static class class_7181 {
        public static final class_7180 field_37884 = (dest, delta, keyframes, start, end, scale) ->
                keyframes[start].comp_601().lerp(keyframes[end].comp_601(), delta, dest).mul(scale);
        public static final class_7180 field_37885 = (dest, delta, keyframes, start, end, scale) -> {
            Vector3f p0 = keyframes[Math.max(0, start - 1)].comp_601();
            Vector3f p1 = keyframes[start].comp_601();
            Vector3f p2 = keyframes[end].comp_601();
            Vector3f p3 = keyframes[Math.min(keyframes.length - 1, end + 1)].comp_601();
            return dest.set(catmullRom(delta, p0.x, p1.x, p2.x, p3.x), catmullRom(delta, p0.y, p1.y, p2.y, p3.y), catmullRom(delta, p0.z, p1.z, p2.z, p3.z)).mul(scale);
        };

        private static float catmullRom(float t, float p0, float p1, float p2, float p3) {
            return 0.5f * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t * t + (3 * p1 - p0 - 3 * p2 + p3) * t * t * t);
        }
    }

    public interface class_7182 {
        void apply(class_630 part, Vector3f value);
    }

    public static class class_7183 {
        public static final class_7182 field_37886 = (part, v) -> {
            part.field_3657 += v.x;
            part.field_3656 += v.y;
            part.field_3655 += v.z;
        };
        public static final class_7182 field_37887 = (part, v) -> {
            part.field_3654 += v.x;
            part.field_3675 += v.y;
            part.field_3674 += v.z;
        };
        public static final class_7182 field_37888 = (part, v) -> {
            part.xScale += v.x;
            part.yScale += v.y;
            part.zScale += v.z;
        };
    }
}
