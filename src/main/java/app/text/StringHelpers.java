/*
 * Kotlin's text helpers under the name the add-event steps call them by: contains tells whether
 * a text holds another, case-sensitively.
 */
package app.text;

import kotlin.text.StringsKt;

public final class StringHelpers {

    private StringHelpers() {
    }

    /** Whether text holds part anywhere: "https://zoom.us/j/1" holds "zoom.us". */
    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }
}
