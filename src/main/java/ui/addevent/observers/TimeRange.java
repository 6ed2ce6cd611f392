/*
 * Holds one day as a Julian day number, start and end minutes of that day, and an all-day flag.
 * The millis constructor reads hours and minutes in the default time zone and takes the day from
 * the start instant. format builds a start-to-end label. b turns a day and a minute of day back
 * into epoch millis.
 */
package ui.addevent.observers;

import app.calendar.CalendarType;
import app.calendar.Clock;
import app.calendar.JulianDay;
import app.calendar4.DateUtils;

import calendar.BaseCalendar;

import java.util.Calendar;
import java.util.Date;

public final class TimeRange {

	public final boolean allDay;
	/**
	 * The only mutable field; equals compares it too, so changing it changes equality.
	 */
	public long jdn;
	public final int startMinutes;
	public final int endMinutes;

	public TimeRange(int startMinutes, int endMinutes, boolean allDay, long jdn) {
		this.allDay = allDay;
		this.jdn = jdn;
		// Negative minutes are clamped to 0; there is no upper clamp.
		this.startMinutes = Math.max(startMinutes, 0);
		this.endMinutes = Math.max(endMinutes, 0);
	}

	public TimeRange(long startMillis, long endMillis, boolean allDay) {
		// Seconds are dropped, so 10:30:45 becomes 10 * 60 + 30 = 630. The day always comes from
		// the start instant, even when the end falls on a later date.
		this(new Date(startMillis).getHours() * 60 + new Date(startMillis).getMinutes(), new Date(endMillis).getHours() * 60 + new Date(endMillis).getMinutes(), allDay, DateUtils.fromDate(new Date(startMillis)).getJdn());
	}

	// Converts a day and minute of day to epoch millis; all-day values are shifted by the time zone offset.
	public static long b(long jdn, int timeInMinutes, boolean isAllDay) {
		BaseCalendar gregorian = JulianDay.toCalendar(jdn, CalendarType.GREGORIAN);
		Calendar calendar = Calendar.getInstance();
		// Calendar months are zero-based, hence month - 1; 90 minutes gives hour 1, minute 30.
		calendar.set(gregorian.year, gregorian.month - 1, gregorian.day, timeInMinutes / 60, timeInMinutes % 60);
		// Fields 13 and 14 are SECOND and MILLISECOND: every value falls exactly on its minute.
		calendar.set(13, 0);
		calendar.set(14, 0);
		if (isAllDay) {
			// Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so an all-day value first drops to
			// local midnight before the offset is added.
			calendar.set(11, 0);
			calendar.set(12, 0);
			calendar.add(14, calendar.getTimeZone().getOffset(calendar.getTimeInMillis()));
		}
		return calendar.getTimeInMillis();
	}

	public final String format() {
		int startMinutes = this.startMinutes;
		// No label is made for all-day ranges or when both times are 0.
		if (startMinutes == 0 && this.endMinutes == 0 || this.allDay) {
			return null;
		}
		Clock start = new Clock(startMinutes / 60, startMinutes % 60);
		int endMinutes = this.endMinutes;
		Clock end = new Clock(endMinutes / 60, endMinutes % 60);
		return Clock.formatClock(start) + " - " + Clock.formatClock(end);
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof TimeRange) {
			TimeRange timeRange = (TimeRange) obj;
			return this.allDay == timeRange.allDay && this.startMinutes == timeRange.startMinutes && this.endMinutes == timeRange.endMinutes && this.jdn == timeRange.jdn;
		}
		// Anything that is not a TimeRange falls back to identity equality.
		return super.equals(obj);
	}
}
