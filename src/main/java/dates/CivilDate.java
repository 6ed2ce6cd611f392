/*
 * A date in one of the calendars, as JulianDay.toCivilDate hands it to the widgets.
 */
package dates;

import app.calendar.CalendarType;
import calendar.BaseCalendar;

public class CivilDate extends BaseCalendar {

    public CivilDate(final CalendarType type, final int year, final int month, final int day) {
        super(type, year, month, day);
    }
}
