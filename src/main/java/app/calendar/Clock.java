/*
 * Immutable hour and minute value, with equality and hash built from both fields. formatClock
 * renders it as 24-hour "H:MM" or as 12-hour time with an AM or PM marker, choosing by
 * CalendarConstants.USE_24_HOUR, and localizes digits through CalendarUtils.
 */
package app.calendar;

import app.calendar4.CalendarUtils;
import globals.CalendarConstants;

import java.util.Arrays;
import java.util.Locale;

public final class Clock {

    public final int hours;
    public final int minutes;

    public Clock(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    public static String formatClock(Clock clock) {
        int minutes = clock.minutes;
        int hours = clock.hours;
        String str;
        if (CalendarConstants.USE_24_HOUR) {
            Object[] args = { hours, minutes };
            // Hours are not padded and minutes are, so 14:05 gives "14:05" and 9:05 gives "9:05".
            String string = String.format(Locale.ENGLISH, "%d:%02d", Arrays.copyOf(args, 2));
            str = CalendarUtils.localizeDigits(string, CalendarConstants.DIGITS);
        }
        
        else {
            // Maps 0 to 23 onto a 12-hour dial: 0 and 12 give 0 here, which the next lines replace
            // with 12, while 13 gives 1.
            Integer valueOf = hours % 12;
            Integer num = valueOf == 0 ? null : valueOf;
            Object[] args = { num != null ? num : 12, minutes };
            String string2 = String.format(Locale.ENGLISH, "%d:%02d", Arrays.copyOf(args, 2));
            
            String localizeDigits = CalendarUtils.localizeDigits(string2, CalendarConstants.DIGITS);
            // ZH puts the AM/PM marker before the time
            String pattern;
            switch (CalendarConstants.language) {
                case ZH:
                    pattern = "%2$s %1$s";
                    break;
                default:
                    pattern = "%1$s %2$s";
                    break;
            }
            // The marker comes from the original 24-hour value, so 12:30 takes PM and 0:15 shows
            // as 12:15 with AM.
            Object[] args2 = { localizeDigits, hours >= 12 ? CalendarConstants.PM : CalendarConstants.AM };
            // Positional specifiers let one argument list serve both orders; the default order
            // yields the time, a space, then the marker.
            str = String.format(pattern, Arrays.copyOf(args2, 2));
            
        
        }
        return str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Clock)) {
            return false;
        }
        
        Clock clock = (Clock) other;
        
        if (this.hours != clock.hours) {
            return false;
        }
        return this.minutes == clock.minutes;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hours + minutes, so 10:30 hashes to 340, consistent with equals comparing
        // both fields.
        return Integer.hashCode(this.minutes) + (Integer.hashCode(this.hours) * 31);
    }

    @Override
    public final String toString() {
        return "Clock(hours=" + this.hours + ", minutes=" + this.minutes + ")";
    }
}
