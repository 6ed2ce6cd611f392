/*
 * Navigation directions that return to the calendar destination with a Julian day and a bottom
 * sheet state, passed as "jdn" and "bottom_sheet_state". equals compares both fields and hashCode
 * combines them with a multiplier of 31, so instances can serve as value keys.
 */
package app.calendar2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionNavigateToSelf implements NavDirections {
    public final long jdn;
    public final int bottomSheetState;

    /**
     * The parameter order is state first, then day, which is the reverse of the field order.
     */
    public ActionNavigateToSelf(int bottomSheetState, long jdn) {
        this.jdn = jdn;
        this.bottomSheetState = bottomSheetState;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("jdn", this.jdn);
        bundle.putInt("bottom_sheet_state", this.bottomSheetState);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131296742;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionNavigateToSelf)) {
            return false;
        }
        ActionNavigateToSelf actionNavigateToSelf = (ActionNavigateToSelf) obj;
        if (this.jdn != actionNavigateToSelf.jdn || this.bottomSheetState != actionNavigateToSelf.bottomSheetState) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, jdn 10 and state 4: Long.hashCode(10) is 10, times 31 is 310, plus 4 gives
        // 314.
        return Integer.hashCode(this.bottomSheetState) + (Long.hashCode(this.jdn) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigateToSelf(jdn=" + this.jdn + ", bottomSheetState=" + this.bottomSheetState + ')';
    }
}
