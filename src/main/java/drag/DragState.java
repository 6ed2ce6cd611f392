/*
 * The state of a touch gesture on the day timeline: idle, or dragging out a new event, moving an
 * existing event, or moving one of its start and end handles. The states themselves are the
 * subclasses in the eventlayout package.
 */
package drag;

public abstract class DragState {
    /** After a drop has moved an event: the device calendars sync the change. */
    public static void reset() {
        Y0.CalendarSync.requestSync();
    }
}
