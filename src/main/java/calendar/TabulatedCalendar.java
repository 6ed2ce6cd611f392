/*
 * The Persian (solar Hijri) date of a Julian day, computed by the 33-year arithmetic rule.
 */
package calendar;

import app.calendar.CalendarType;

public class TabulatedCalendar extends BaseCalendar {

    public TabulatedCalendar(final long jdn) {
        this(BaseCalendar.fromJdn(jdn, CalendarType.SHAMSI));
    }

    private TabulatedCalendar(final BaseCalendar date) {
        super(CalendarType.SHAMSI, date.year, date.month, date.day);
    }
}
