/*
 * The device-calendar query the day pages and the overview read their events with: the columns of
 * CalendarContract.Instances in the order the row mapper takes them (id, title, description,
 * begin, end, all-day flag, event colour, calendar colour), and the default span of one day.
 */
package formatting;

import android.provider.CalendarContract;

public final class EventQuery {
    /** The number of days from the given start that DateUtils.loadEvents covers: one day page. */
    public static final int DEFAULT_FLAGS = 1;

    public static final String[] PROJECTION = {
            CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE, CalendarContract.Instances.DESCRIPTION,
            CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.DISPLAY_COLOR, CalendarContract.Instances.CALENDAR_COLOR
    };
}
