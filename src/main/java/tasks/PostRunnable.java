/*
 * Task posted to a window's decor view; kind 15 ends a widget configure activity through
 * WidgetConfigureActivity.callSuperFinish, once the pending window work has run.
 */
package tasks;

import app.widget.config.WidgetConfigureActivity;

public final class PostRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public PostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                WidgetConfigureActivity.callSuperFinish((WidgetConfigureActivity) target);
                break;
            default:
                break;
        }
    }
}
