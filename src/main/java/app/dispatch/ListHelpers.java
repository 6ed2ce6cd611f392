/*
 * The name that the help, calendar menu, repeat selector and overview files call the list helpers
 * by: the helpers themselves are in {@link collections.CollectionUtils}.
 */
package app.dispatch;

import android.content.SharedPreferences;

import collections.CollectionUtils;

import java.util.List;
import java.util.Set;

public final class ListHelpers extends CollectionUtils {

    private ListHelpers() {
    }

    /** The holiday types chosen in the preferences ("holiday_types"), or defaults when none are. */
    public static Set<String> readSet(SharedPreferences preferences, Set<String> defaults) {
        return preferences.getStringSet("holiday_types", defaults);
    }

    /** A help article's categories, in the order given. */
    public static List<String> categoriesOf(String... categories) {
        return listOf(categories);
    }
}
