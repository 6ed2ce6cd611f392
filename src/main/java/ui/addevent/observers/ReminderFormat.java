/*
 * Builds localized reminder texts from minute counts. formatMinutes spells out an offset in
 * minutes, hours, days or weeks, formatDays names a day count, and formatDayTime turns an offset
 * into a day count plus a clock time.
 */
package ui.addevent.observers;

import android.content.Context;

import app.calendar.Clock;
import app.calendar4.CalendarUtils;
import u4.Intrinsics;

import java.util.Locale;

public abstract class ReminderFormat {

    /**
     * Equals 10080 minutes.
     */
    public static final int MINUTES_PER_WEEK = (60 * 24) * 7;

    public static final String formatDayTime(int i, Context context) {
        // Worked through the steps below, an i of 600 gives 1 day and 840 minutes, a clock of
        // 14:00. An i of 0 gives 0 days at 0:00, and an i of -600 gives 0 days at 10:00.
        int shifted = i + 1440;
        int untilNextDay = 1440 - (shifted % 1440);
        int days = (shifted / 1440) - (untilNextDay / 1440);
        int minutes = untilNextDay % 1440;
        Clock clock = new Clock(minutes / 60, minutes % 60);
        return formatDays(days, context) + " " + context.getString(2131886142) + " " + Clock.formatClock(clock);
    }

    public static final String formatDays(int i, Context context) {
        if (i == 0) {
            String sameDay = context.getString(2131886417);
            Intrinsics.checkNotNullExpressionValue("getString(...)", sameDay);
            return sameDay;
        } else if (i == 1) {
            String dayBefore = context.getString(2131886540);
            Intrinsics.checkNotNullExpressionValue("getString(...)", dayBefore);
            return dayBefore;
        } else if (i <= 6 || i % 7 != 0) {
            return CalendarUtils.getQuantityText(context, 2131755009, i) + " " + context.getString(2131886147);
        } else {
            // Whole weeks are shown as a number of weeks.
            return CalendarUtils.getQuantityText(context, 2131755013, i / 7) + " " + context.getString(2131886147);
        }
    }

    public static final String formatMinutes(int i, Context context) {
        String amount;
        String and = context.getString(2131886137);
        Intrinsics.checkNotNullExpressionValue("getString(...)", and);
        if (i == 0) {
            String atEventTime = context.getString(2131886143);
            Intrinsics.checkNotNullExpressionValue("getString(...)", atEventTime);
            return atEventTime;
        }
        // Units are chosen by size: below 60 in minutes, below 1440 in hours with leftover
        // minutes, below a week in days with leftover hours, and otherwise in weeks with leftover
        // days. The leftover is joined with the first fetched string only when it is nonzero. For
        // example, 90 gives 1 hour, then 30 minutes.
        if (i < 60) {
            amount = CalendarUtils.getQuantityText(context, 2131755011, i);
        } else if (i < 1440) {
            int leftoverMinutes = i % 60;
            String leftover = "";
            if (leftoverMinutes > 0) {
                leftover = and + " " + CalendarUtils.getQuantityText(context, 2131755011, leftoverMinutes);
            }
            amount = CalendarUtils.getQuantityText(context, 2131755010, i / 60) + " " + leftover;
        } else {
            if (i >= MINUTES_PER_WEEK) {
                int leftoverMinutes = i % MINUTES_PER_WEEK;
                String leftover = "";
                if (leftoverMinutes > 0) {
                    leftover = and + " " + CalendarUtils.getQuantityText(context, 2131755009, leftoverMinutes / 1440);
                }
                amount = CalendarUtils.getQuantityText(context, 2131755013, i / MINUTES_PER_WEEK) + " " + leftover;
            } else {
                int leftoverMinutes = i % 1440;
                String leftover = "";
                if (leftoverMinutes > 0) {
                    leftover = and + " " + CalendarUtils.getQuantityText(context, 2131755010, leftoverMinutes / 60);
                }
                amount = CalendarUtils.getQuantityText(context, 2131755009, i / 1440) + " " + leftover;
            }
        }
        String text = amount + " " + context.getString(2131886147);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue("getDefault(...)", locale);
        // The whole text is lowercased in the default locale, so any capitals in the resources are
        // lost.
        String lowerCase = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        return lowerCase;
    }
}
