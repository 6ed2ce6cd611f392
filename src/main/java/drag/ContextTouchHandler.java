/*
 * The day timeline that a DragController works for: the EventLayout, its context, and a redraw
 * when the drag state has changed.
 */
package drag;

import android.view.View;

public final class ContextTouchHandler {
    public final View eventLayout;
    public final Object context;
    public final int kind;
    public final boolean flag;

    public ContextTouchHandler(View eventLayout, Object context, int kind, boolean flag) {
        this.eventLayout = eventLayout;
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    public final void invalidate() {
        this.eventLayout.invalidate();
    }
}
