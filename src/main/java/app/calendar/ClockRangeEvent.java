/*
 * Models a timed calendar event spanning two instants. The constructor turns startMillis and
 * endMillis into GregorianCalendars in the default time zone, derives each one's minute of the
 * day, and prebuilds "H:MM" texts with localized digits. timeRangeText later joins the two texts,
 * and durationMinutes supplies the fallback end minute when the range crosses midnight.
 */
package app.calendar;

import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;
import cache.TodayCache;
import globals.CalendarConstants;
import u4.Intrinsics;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ClockRangeEvent extends CalendarEvent {

    public final int id;
    public final String description;
    public final long startMillis;
    public final long endMillis;
    public final int color;
    public final boolean allDay2;
    public final GregorianCalendar startCalendar;
    public final GregorianCalendar endCalendar;
    public final int startMinuteOfDay;
    public final int endMinuteOfDay;
    public final String startText;
    public final String endText;

    public ClockRangeEvent(String title, boolean allDay, int id, String description, long startMillis, long endMillis, int color, boolean allDay2) {
        // The base date is the start instant converted by DateUtils, so it is the start day even
        // when endMillis lands on a later day.
        super(title, allDay, DateUtils.toBaseCalendar(new Date(startMillis)));

        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        this.id = id;
        this.description = description;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.color = color;
        this.allDay2 = allDay2;
        Date date = new Date(startMillis);
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        this.startCalendar = gregorianCalendar;
        Date date2 = new Date(endMillis);
        GregorianCalendar gregorianCalendar2 = new GregorianCalendar();
        gregorianCalendar2.setTime(date2);
        this.endCalendar = gregorianCalendar2;
        // startCalendar and endCalendar must already be assigned here, because the next line may
        // call durationMinutes, which reads both.
        this.startMinuteOfDay = minuteOfDay(gregorianCalendar);
        // An end minute lower than the start minute means the range wraps past midnight, so the
        // end becomes start plus duration, capped at 1440; e.g. 22:30 (1350) to 01:00 next day
        // (60) gives min(1350 + 150, 1440) = 1440.
        this.endMinuteOfDay = minuteOfDay(this.endCalendar) < this.startMinuteOfDay ? Math.min(this.startMinuteOfDay + (int)durationMinutes(), 1440) : minuteOfDay(this.endCalendar);
        Object[] args = { this.startCalendar.get(Calendar.HOUR_OF_DAY), this.startCalendar.get(Calendar.MINUTE) };
        // Locale.ENGLISH fixes the digits and layout whatever the device locale, before
        // localizeDigits applies CalendarConstants.DIGITS. The hour is unpadded and the minute
        // padded, so 9:05 gives "9:05" and 14:30 gives "14:30".
        String string = String.format(Locale.ENGLISH, "%d:%02d", Arrays.copyOf(args, 2));
        
        this.startText = CalendarUtils.localizeDigits(string, CalendarConstants.DIGITS);
        Object[] args2 = { this.endCalendar.get(Calendar.HOUR_OF_DAY), this.endCalendar.get(Calendar.MINUTE) };
        String string2 = String.format(Locale.ENGLISH, "%d:%02d", Arrays.copyOf(args2, 2));
        
        this.endText = CalendarUtils.localizeDigits(string2, CalendarConstants.DIGITS);
    }

    /**
     * Uses the 24-hour field, so results run 0 to 1439; 13:45 gives 13 * 60 + 45 = 825.
     */
    public static int minuteOfDay(GregorianCalendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    public final long durationMinutes() {
        TodayCache todayCache = DateUtils.todayCache;
        Calendar calendar = this.startCalendar;
        Intrinsics.checkNotNullParameter("start", calendar);
        Calendar calendar2 = this.endCalendar;
        Intrinsics.checkNotNullParameter("end", calendar2);
        // Difference of the two instants. toMinutes truncates toward zero, so 89999 ms gives 1
        // minute, and an end before the start gives a negative count.
        long timeInMillis = calendar2.getTimeInMillis() - calendar.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toMinutes(timeInMillis);
    }

    public final String timeRangeText() {
        // The time range is null when allDay2 is set, whatever the base allDay flag says.
        if (this.allDay2) {
            return null;
        }

        String endText = this.endText;
        
        // Joins the prebuilt texts around " - ", e.g. "9:05" and "10:30".
        return this.startText + " - " + endText;
    }
}
