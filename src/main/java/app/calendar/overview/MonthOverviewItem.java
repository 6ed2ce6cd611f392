/*
 * One row of the overview's agenda: an event, a holiday or an empty day under its day, or, with a
 * negative jdn, the title row of the month that starts at -jdn. isLastOne and isOnlyOne tell the
 * row's place among its day's rows. The defaults constructor fills the fields whose bits are set
 * in mask with their defaults, as the compiled calls do.
 */
package app.calendar.overview;

import java.util.Objects;

public final class MonthOverviewItem {
    /** The day's Julian day number, or the negated first day of a month title row. */
    public final long jdn;
    /** The day's full date. */
    public final String dateText;
    /** The day of month in the main calendar. */
    public final String dayNumber;
    /** The event's title, or the month title. */
    public final String title;
    /** The row is a holiday or a whole-day entry. */
    public final boolean isHoliday;
    /** The event's time range, if it has one. */
    public final String time;
    /** The event's length, if it has one. */
    public final String duration;
    /** The event's colour. */
    public final Integer color;
    /** The device calendar's event id, for opening the event. */
    public final Integer id;
    /** The last row of its day. */
    public boolean isLastOne;
    /** The only row of its day. */
    public boolean isOnlyOne;

    public MonthOverviewItem(long jdn, String dateText, String dayNumber, String title, boolean isHoliday, String time, String duration, Integer color, Integer id) {
        this.jdn = jdn;
        this.dateText = dateText;
        this.dayNumber = dayNumber;
        this.title = title;
        this.isHoliday = isHoliday;
        this.time = time;
        this.duration = duration;
        this.color = color;
        this.id = id;
    }

    /**
     * Bits 16 to 256 of mask give isHoliday, time, duration, color and id their defaults, false
     * or null; bits 512 and 1024 stand for isLastOne and isOnlyOne, which start false anyway.
     */
    public MonthOverviewItem(long jdn, String dateText, String dayNumber, String title, boolean isHoliday, String time, String duration, Integer color, Integer id, int mask) {
        this(jdn, dateText, dayNumber, title, (mask & 16) == 0 && isHoliday, (mask & 32) != 0 ? null : time, (mask & 64) != 0 ? null : duration,
                (mask & 128) != 0 ? null : color, (mask & 256) != 0 ? null : id);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MonthOverviewItem)) {
            return false;
        }
        MonthOverviewItem item = (MonthOverviewItem) other;
        return jdn == item.jdn && isHoliday == item.isHoliday && Objects.equals(dateText, item.dateText) && Objects.equals(dayNumber, item.dayNumber)
                && Objects.equals(title, item.title) && Objects.equals(time, item.time) && Objects.equals(duration, item.duration)
                && Objects.equals(color, item.color) && Objects.equals(id, item.id);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(jdn, dateText, dayNumber, title, isHoliday, time, duration, color, id);
    }

    @Override
    public final String toString() {
        return "MonthOverviewItem(jdn=" + jdn + ", title=" + title + ", time=" + time + ")";
    }
}
