/*
 * Drag state carrying the event being moved. Two states are equal when their events match under
 * Objects.equals, and the hash is the event's own hash, so the event must be non-null before the
 * state is hashed or used as a key.
 */
package eventlayout;

import drag.DragState;

import app.calendar.ClockRangeEvent;

import java.util.Objects;

public final class DraggingExistingEvent extends DragState {
    public final ClockRangeEvent event;

    public DraggingExistingEvent(ClockRangeEvent event) {
        this.event = event;
    }

    public int hashCode() {
        return this.event.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DraggingExistingEvent)) {
            return false;
        } else {
            DraggingExistingEvent state = (DraggingExistingEvent)other;
            return Objects.equals(this.event, state.event);
        }
    }

    public String toString() {
        return "DraggingExistingEvent(event=" + this.event + ')';
    }
}
