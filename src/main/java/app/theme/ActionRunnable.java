/*
 * Runnable that acts on a BaseFragment according to kind: kinds 0 and 1 both call reload, and any
 * other kind calls setBusy(false).
 */
package app.theme;

import fragment.BaseFragment;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final BaseFragment target;

    public ActionRunnable(int kind, BaseFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.target.reload();
                break;
            }
            case 1: {
                this.target.reload();
                break;
            }
            default:
                // Example: new ActionRunnable(2, fragment) calls setBusy(false) without reloading.
                this.target.setBusy(false);
                break;
        }
    }
}
