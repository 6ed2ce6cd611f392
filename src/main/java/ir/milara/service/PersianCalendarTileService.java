/*
 * Tile service that shows today's date and opens the app when tapped. onStartListening converts
 * the current moment to a Julian day, turns it into a calendar of the configured type and fills
 * the tile's icon, label, subtitle and description from it. onClick launches the main screen,
 * choosing the launch mechanism by API level. Both methods capture any throwable and log it
 * instead of letting it escape.
 */
package ir.milara.service;

import cache.TodayCache;

import E.DateUtils;

import app.calendar.CalendarType;
import app.calendar.JulianDay;

import globals.CalendarConstants;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.calendar4.ActivityHelper;
import app.calendar4.CalendarUtils;
import app.calendar4.DateHelper;

import kotlin.Unit;

import collections.CollectionUtils;

import ir.milara.ui.MainActivity;

import java.util.Date;
import java.util.GregorianCalendar;

import results.MathUtils;

import u4.Intrinsics;

import calendar.BaseCalendar;

public final class PersianCalendarTileService extends TileService {
    @Override
    public final void onClick() {
        Object result;
        try {
            // From API 34 the launch goes through a PendingIntent from ActivityHelper; if that is
            // null, no activity is started.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntent launchPendingIntent = ActivityHelper.getLaunchPendingIntent(this);
                if (launchPendingIntent != null) {
                    startActivityAndCollapse(launchPendingIntent);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
            } else {
                // Below API 34 the Intent overload of startActivityAndCollapse is used, with
                // MainActivity as the target.
                startActivityAndCollapse(new Intent(this, MainActivity.class).addFlags(268435456));
                result = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            result = MathUtils.createFailure(th);
        }
        Throwable error = MathUtils.exceptionOrNull(result);
        if (error != null) {
            DateUtils.logWarning("PersianCalendar", "Handled Exception", error, error);
        }
    }

    @Override
    public final void onStartListening() {
        Object result;
        try {
            Tile qsTile = getQsTile();
            // The tile can be null; then nothing is updated, but the call still ends as a success.
            if (qsTile != null) {
                Date date = new Date();
                TodayCache todayCache = DateHelper.todayCache;
                GregorianCalendar gregorianCalendar = new GregorianCalendar();
                gregorianCalendar.setTime(date);
                // Today comes from the device clock in the default time zone and is reduced to a
                // Julian day number. That number drives both the calendar conversion and the
                // formatted text.
                long julianDay = DateHelper.toJulianDay(gregorianCalendar).toLong();
                CalendarType calendarType = (CalendarType) CollectionUtils.readOrdinal(0, CalendarConstants.calendarTypeKey);
                // Falls back to SHAMSI when the stored calendar type cannot be read.
                if (calendarType == null) {
                    calendarType = CalendarType.SHAMSI;
                }
                BaseCalendar calendar = JulianDay.toCalendar(julianDay, calendarType);
                int iconResId = calendar.iconResId;
                Context baseContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue("getBaseContext(...)", baseContext);
                qsTile.setIcon(Icon.createWithBitmap(CalendarUtils.createIconBitmap(iconResId, baseContext)));
                qsTile.setLabel(JulianDay.format(julianDay));
                // Subtitles exist only from API 29. There the Julian-day text moves to the
                // subtitle, and the label shows the formatted calendar date instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    qsTile.setSubtitle(JulianDay.format(julianDay));
                    qsTile.setLabel(DateHelper.formatCalendar(calendar));
                }
                qsTile.setContentDescription(DateHelper.formatCalendar(calendar));
                qsTile.setState(2);
                qsTile.updateTile();
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = MathUtils.createFailure(th);
        }
        Throwable error = MathUtils.exceptionOrNull(result);
        if (error != null) {
            DateUtils.logWarning("PersianCalendar", "Handled Exception", error, error);
        }
    }
}
