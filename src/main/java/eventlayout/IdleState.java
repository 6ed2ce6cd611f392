/*
 * Singleton state for no active drag and the state DragController starts in. Equality is by type
 * alone, the hash is fixed, and toString prints Idle.
 */
package eventlayout;

import drag.DragState;

public final class IdleState extends DragState {
    public static final IdleState INSTANCE = new IdleState();

    public int hashCode() {
        return -819177801;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IdleState)) {
            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "Idle";
    }
}
