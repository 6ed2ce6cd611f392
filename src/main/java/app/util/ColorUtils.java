/*
 * Helpers of the add-event screen's repeat panel. The weekday helpers convert between the app's
 * weekday index (0 for Saturday to 6 for Friday, as JulianDay.dayOfWeek counts) and the
 * recurrence rule's Weekday. formatRule writes a rule as the panel's summary: its frequency, the
 * interval when above one, and the names of its weekdays; describeRule is the same summary on the
 * screen's repeat chip. resolvePalette and tint colour the screen's calendar chip.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;

import app.calendar.AppSettings;
import app.calendar.CalendarType;
import app.theme.ColorPalette;
import globals.CalendarConstants;

import rrule.RecurrenceRule;
import rrule.Weekday;

public final class ColorUtils {
    /** The rule weekdays by app weekday index. */
    private static final Weekday[] WEEKDAYS = {Weekday.Saturday, Weekday.Sunday, Weekday.Monday,
            Weekday.Tuesday, Weekday.Wednesday, Weekday.Thursday, Weekday.Friday};

    private ColorUtils() {
    }

    /** The rule weekday at an app weekday index; 7 wraps to Saturday again. */
    public static Weekday weekdayAt(int index) {
        return WEEKDAYS[Math.floorMod(index, 7)];
    }

    /** The app weekday index of a rule weekday: Monday gives 2. */
    public static int weekdayIndex(Weekday weekday) {
        return (weekday.ordinal() + 2) % 7;
    }

    /** The summary of a rule, empty for no rule; for example "Weekly: Saturday, Monday". */
    public static String formatRule(RecurrenceRule rule, Context context) {
        if (rule == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(rule.frequency.name());
        if (rule.interval > 1) {
            text.append(" / ").append(rule.interval);
        }
        for (int i = 0; i < rule.days.size(); i++) {
            int index = weekdayIndex(rule.days.get(i).weekday);
            String name = index < CalendarConstants.weekdayNames.size()
                    ? CalendarConstants.weekdayNames.get(index) : rule.days.get(i).weekday.name();
            text.append(i == 0 ? ": " : ", ").append(name);
        }
        return text.toString();
    }

    /** The summary of a rule on the repeat chip; it reads the same in every calendar type. */
    public static String describeRule(RecurrenceRule rule, CalendarType calendarType) {
        return formatRule(rule, null);
    }

    /** The palette of a theme (colors.ColorUtils.paletteFor). */
    public static ColorPalette resolvePalette(AppSettings themeMode) {
        return colors.ColorUtils.paletteFor(themeMode);
    }

    /** The colour mixed with white by fraction: 0 keeps it, 0.2 lightens it for a dark theme. */
    public static int tint(int color, float fraction) {
        return androidx.core.graphics.ColorUtils.blendARGB(color, Color.WHITE, fraction);
    }
}
