/*
 * Holds one shared Executor, INSTANCE, which any caller needing an Executor argument can pass.
 */
package app.settings;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    // Drops the runnable without running it.
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
    }
}
