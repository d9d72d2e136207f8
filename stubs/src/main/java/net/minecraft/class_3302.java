// Stand-in for Minecraft's ResourceReloader: reloads its state from a resource manager.
package net.minecraft;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public interface class_3302 {
    CompletableFuture<Void> reload(class_3300 manager, Executor prepareExecutor, Executor applyExecutor);
}
