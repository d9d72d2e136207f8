// Stand-in for Minecraft's AnimationState: whether an animation runs and how long, in milliseconds (50 per tick).
package net.minecraft;

import java.util.function.Consumer;

public class class_7094 {
    private long updatedAt = Long.MAX_VALUE;
    private long timeRunning;

    public void method_41322(int age) {
        updatedAt = age * 50L;
        timeRunning = 0;
    }

    public void method_41324(int age) {
        if (!method_41327()) method_41322(age);
    }

    public void method_41325() { updatedAt = Long.MAX_VALUE; }
    public boolean method_41327() { return updatedAt != Long.MAX_VALUE; }
    public long method_43687() { return timeRunning; }

    public void method_43686(float animationProgress, float speedMultiplier) {
        if (!method_41327()) return;
        long now = (long) Math.floor(animationProgress * 50);
        timeRunning += (long) ((now - updatedAt) * speedMultiplier);
        updatedAt = now;
    }

    public void method_41323(Consumer<class_7094> consumer) {
        if (method_41327()) consumer.accept(this);
    }
}
