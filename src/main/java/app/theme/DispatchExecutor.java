/*
 * Executor whose dispatch is chosen once, by mode, at construction.
 */
package app.theme;

import java.util.concurrent.Executor;

import container.AppContainer;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    private final void schedule(Runnable action) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ;
                break;
            case 1:
                ;
                // Mode 1 hands the runnable to the executor of the shared AppContainer component
                // instead of running it on the caller's thread.
                AppContainer.getInstance().component.executor.execute(runnable);
                break;
            default:
                // Any mode other than 0 and 1 runs the task synchronously on the calling thread
                // before execute returns.
                runnable.run();
        }
    }
}
