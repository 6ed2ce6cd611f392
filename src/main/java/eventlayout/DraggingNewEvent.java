/*
 * Singleton drag state for dragging out a new event. Equality is by type alone and the hash is a
 * fixed constant, so any instance matches INSTANCE.
 */
package eventlayout;

import drag.DragState;

public final class DraggingNewEvent extends DragState {
    public static final DraggingNewEvent INSTANCE = new DraggingNewEvent();

    public int hashCode() {
        return -1181926996;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DraggingNewEvent)) {
            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "DraggingNewEvent";
    }
}
