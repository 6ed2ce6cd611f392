/*
 * The screen the app opens on, chosen in the startup setting and stored by name under the
 * "StartupScreen" preference; FlagValue.getStartupScreen reads it back.
 */
package app.startup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartupScreen {
    CALENDAR,
    SCHEDULE;

    public static final EnumEntries<StartupScreen> entries = EnumEntriesKt.enumEntries(values());
    public static final Object Companion = new Object();
}
