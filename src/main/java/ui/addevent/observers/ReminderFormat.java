/*
 * Builds localized reminder texts from minute counts. formatMinutes spells out an offset in
 * minutes, hours, days or weeks, formatDays names a day count, and formatDayTime turns an offset
 * into a day count plus a clock time.
 */
package ui.addevent.observers;

import android.content.Context;

import app.calendar.Clock;
import app.calendar4.CalendarUtils;
import t.a_2;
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
        int i2 = i + 1440;
        int i4 = 1440 - (i2 % 1440);
        Integer days = (i2 / 1440) - (i4 / 1440);
        Integer minutes = i4 % 1440;
        int intValue = ((Number) days).intValue();
        int intValue2 = ((Number) minutes).intValue();
        Clock clock = new Clock(intValue2 / 60, intValue2 % 60);
        return formatDays(intValue, context) + " " + context.getString(2131886142) + " " + Clock.formatClock(clock);
    }

    public static final String formatDays(int i, Context context) {
        if (i == 0) {
            String string2 = context.getString(2131886417);
            Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
            return string2;
        } else if (i == 1) {
            String string3 = context.getString(2131886540);
            Intrinsics.checkNotNullExpressionValue("getString(...)", string3);
            return string3;
        } else if (i <= 6 || i % 7 != 0) {
            return a_2.c(CalendarUtils.getQuantityText(context, 2131755009, i), " ", context.getString(2131886147));
        } else {
            // Whole weeks are shown as a number of weeks.
            return a_2.c(CalendarUtils.getQuantityText(context, 2131755013, i / 7), " ", context.getString(2131886147));
        }
    }

    public static final String formatMinutes(int i, Context context) {
        String str;
        String string = context.getString(2131886137);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        if (i == 0) {
            String string2 = context.getString(2131886143);
            Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
            return string2;
        }
        // Units are chosen by size: below 60 in minutes, below 1440 in hours with leftover
        // minutes, below a week in days with leftover hours, and otherwise in weeks with leftover
        // days. The leftover is joined with the first fetched string only when it is nonzero. For
        // example, 90 gives 1 hour, then 30 minutes.
        if (i < 60) {
            str = CalendarUtils.getQuantityText(context, 2131755011, i);
        } else if (i < 1440) {
            int i2 = i % 60;
            String str2 = "";
            if (i2 > 0) {
                str2 = a_2.c(string, " ", CalendarUtils.getQuantityText(context, 2131755011, i2));
            }
            str = a_2.c(CalendarUtils.getQuantityText(context, 2131755010, i / 60), " ", str2);
        } else {
            int i4 = MINUTES_PER_WEEK;
            if (i >= i4) {
                int i5 = i % i4;
                String str3 = "";
                if (i5 > 0) {
                    str3 = a_2.c(string, " ", CalendarUtils.getQuantityText(context, 2131755009, i5 / 1440));
                }
                str = a_2.c(CalendarUtils.getQuantityText(context, 2131755013, i / i4), " ", str3);
            } else {
                int i6 = i % 1440;
                String str4 = "";
                if (i6 > 0) {
                    str4 = a_2.c(string, " ", CalendarUtils.getQuantityText(context, 2131755010, i6 / 60));
                }
                str = a_2.c(CalendarUtils.getQuantityText(context, 2131755009, i / 1440), " ", str4);
            }
        }
        String c2 = a_2.c(str, " ", context.getString(2131886147));
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue("getDefault(...)", locale);
        // The whole text is lowercased in the default locale, so any capitals in the resources are
        // lost.
        String lowerCase = c2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        return lowerCase;
    }
}
