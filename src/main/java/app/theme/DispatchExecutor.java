/*
 * Executor whose dispatch is chosen once, by mode, at construction.
 */
package app.theme;

import java.util.concurrent.Executor;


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
            default:
                // Any mode other than 0 runs the task synchronously on the calling thread
                // before execute returns.
                runnable.run();
        }
    }
}
