// Stand-in for Minecraft's BipedEntityModel: turns the head and swings the arms with the limbs.
package net.minecraft;

import java.util.function.Function;

public class class_572<T extends class_1309> extends class_4592<T> implements class_3881, class_3882 {
    public final class_630 field_3398;
    public final class_630 field_3401;
    public final class_630 field_27433;

    public class_572(class_630 root, Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
        this.field_3398 = root.method_32086("head");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
    }

    protected class_1306 method_2806(T entity) {
        class_1306 arm = entity.method_6068();
        return entity.field_6266 == class_1268.field_5808 ? arm : arm.method_5928();
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        this.method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    /**
     * Only the head and the arm swing are posed; the game also poses legs, sneaking, riding and
     * held-item arms.
     */
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        this.field_3398.field_3675 = headYaw * ((float) Math.PI / 180);
        this.field_3398.field_3654 = headPitch * ((float) Math.PI / 180);
        this.field_3401.field_3654 = (float) Math.cos(limbAngle * 0.6662f + (float) Math.PI) * limbDistance;
        this.field_27433.field_3654 = (float) Math.cos(limbAngle * 0.6662f) * limbDistance;
        this.method_29353(entity, animationProgress);
    }

    protected void method_29353(T entity, float animationProgress) {
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
    }
}
