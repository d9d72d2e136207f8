// Stand-in for Minecraft's HeldItemRenderer: records each first-person arm and held item it draws, with its matrix.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;

public class class_759 {
    private final class_310 field_4050;
    private final class_898 field_4049;
    public final List<Map.Entry<Object, Matrix4f>> drawn = new ArrayList<>();

    public class_759(class_310 client, class_898 entityRenderDispatcher) {
        this.field_4050 = client;
        this.field_4049 = entityRenderDispatcher;
    }

    /**
     * Draws both hands every time, with pitch, swing and equip progress of 0; the game computes
     * these and skips a hand depending on what the player is using.
     */
    public void method_22976(float tickDelta, class_4587 matrices, class_4597 vertexConsumers, class_746 player, int light) {
        for (class_1268 hand : class_1268.values()) {
            this.method_3228(player, tickDelta, 0.0f, hand, 0.0f, player.method_5998(hand), 0.0f, matrices, vertexConsumers, light);
        }
    }

    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        boolean mainHand = hand == class_1268.field_5808;
        class_1306 arm = mainHand ? player.method_6068() : player.method_6068().method_5928();
        boolean left = arm == class_1306.field_6182;
        class_811 mode = left ? class_811.field_4321 : class_811.field_4322;
        matrices.method_22903();
        if (item.method_7960()) {
            if (mainHand) this.method_3219(matrices, vertexConsumers, light, equipProgress, swingProgress, arm);
        } else if (item.method_7909() instanceof class_1764) {
            this.method_3233(player, item, mode, left, matrices, vertexConsumers, light);
        } else {
            this.method_3233(player, item, mode, left, matrices, vertexConsumers, light);
        }
        matrices.method_22909();
    }

    private void method_3219(class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, float swingProgress, class_1306 arm) {
        // Records the arm and a copy of the current matrix instead of drawing the arm model.
        if (this.field_4049.method_3953(this.field_4050.field_1724) != null) drawn.add(Map.entry(arm, new Matrix4f(matrices.method_23760())));
    }

    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        drawn.add(Map.entry(stack, new Matrix4f(matrices.method_23760())));
    }
}
