/*
 * A settable reference to the preference whose summary a list dialog updates once a value is
 * picked; it may hold none.
 */
package runtime;

import java.io.Serializable;

public final class PreferenceRef implements Serializable {
    /** The preference to update, or null. */
    public Object preference;
}
