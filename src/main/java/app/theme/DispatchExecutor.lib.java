/*
 * Library branch of DispatchExecutor, moved out unchanged: mode 1 is the Firebase components
 * executor (AppContainer), which the app does not use. Left out of the build (build-excluded.txt).
 */
package app.theme;

import container.AppContainer;

public final class DispatchExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 1:
                ;
                // Mode 1 hands the runnable to the executor of the shared AppContainer component
                // instead of running it on the caller's thread.
                AppContainer.getInstance().component.executor.execute(runnable);
                break;
        }
    }
}
