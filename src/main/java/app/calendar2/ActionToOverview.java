/*
 * Navigation directions to the overview destination, carrying a Julian day number under the "jdn"
 * argument key. Equality and the hash depend only on jdn, so two instances for the same day are
 * interchangeable.
 */
package app.calendar2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionToOverview implements NavDirections {
    public final long jdn;

    public ActionToOverview(long jdn) {
        this.jdn = jdn;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("jdn", this.jdn);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // This id identifies the navigation action and has to match an action defined in the
        // navigation graph.
        return 2131296321;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToOverview) || this.jdn != ((ActionToOverview) obj).jdn) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.jdn);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionCalendarToOverview(jdn=" + this.jdn + ")";
    }
}
