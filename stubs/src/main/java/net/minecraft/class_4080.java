// Stand-in for Minecraft's SinglePreparationResourceReloader: prepares off-thread, then applies the result.
package net.minecraft;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public abstract class class_4080<T> implements class_3302 {
    private static final class_3695 PROFILER = new class_3695() {};

    @Override
    public final CompletableFuture<Void> reload(class_3300 manager, Executor prepareExecutor, Executor applyExecutor) {
        // Applies as soon as prepared, where the game first waits at the reload synchronizer.
        return CompletableFuture.supplyAsync(() -> method_18789(manager, PROFILER), prepareExecutor)
                .thenAcceptAsync(prepared -> method_18788(prepared, manager, PROFILER), applyExecutor);
    }

    protected abstract T method_18789(class_3300 manager, class_3695 profiler);

    protected abstract void method_18788(T prepared, class_3300 manager, class_3695 profiler);
}
