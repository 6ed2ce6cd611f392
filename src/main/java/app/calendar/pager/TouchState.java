/*
 * Per-gesture touch data plus the system touch slop, shared by one day page's listeners.
 */
package app.calendar.pager;

public final class TouchState {
    public final int touchSlop;
    public long downTime;
    public float downX;
    public float downY;
    public boolean clickable;
    public boolean longPressHandled;
    public boolean moved;

    public TouchState(int touchSlop) {
        this.touchSlop = touchSlop;
    }
}
