/*
 * Singleton drag state for moving the start handle. Equality is by type alone and the hash is one
 * fixed constant, so every instance matches INSTANCE.
 */
package eventlayout;

import drag.DragState;

public final class DraggingStartHandle extends DragState {
    public static final DraggingStartHandle INSTANCE = new DraggingStartHandle();

    public int hashCode() {
        return -83794152;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DraggingStartHandle)) {
            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "DraggingStartHandle";
    }
}
