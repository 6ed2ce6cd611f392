/*
 * Singleton drag state for moving the end handle. Every instance equals every other and hashes to
 * one fixed constant, so comparisons work by type alone.
 */
package eventlayout;

import drag.DragState;

public final class DraggingEndHandle extends DragState {
    public static final DraggingEndHandle INSTANCE = new DraggingEndHandle();

    public int hashCode() {
        return -8335279;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DraggingEndHandle)) {
            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "DraggingEndHandle";
    }
}
