/*
 * The app's language as the help screens read it: current.language is the code of the language
 * the app is shown in, the one the help articles are looked up and logged by. The library code
 * merged into this class (a consent preference, a Room change tracker, the Markdown renderer
 * builder and a Crashlytics key map) stands apart in PrefHolder.lib.java.
 */
package app.config;

import globals.CalendarConstants;

public final class PrefHolder {
    public static final PrefHolder current = new PrefHolder();

    private PrefHolder() {
    }

    /** The language code of the app language, e.g. "fa" or "en". */
    public String getLanguage() {
        return CalendarConstants.language.languageCode;
    }
}
