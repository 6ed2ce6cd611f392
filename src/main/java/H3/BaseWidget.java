/*
 * The home-screen widgets' provider. On each update, and when a widget is resized, it fills the
 * widget's title and body from the calendar core and the settings: today in the main and the
 * secondary calendar (WidgetDate), the day of month drawn by WidgetDateMiniView in the icon theme
 * and shape chosen for it (WidgetDateMini), the month's grid
 * (WidgetMonth), the next device-calendar event (WidgetNextEvent) or the days to the tracked date
 * (WidgetDateTracker); a tap opens the app.
 */
package H3;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import app.calendar.CalendarEvent;
import app.calendar.CalendarType;
import app.calendar.JulianDay;
import app.calendar.pager.WidgetValueProvider;
import app.calendar4.ActivityHelper;
import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;
import app.config.ConfigValue;

import appearance.ThemeType;

import calendar.BaseCalendar;

import globals.CalendarConstants;

import ir.milara.R;
import ir.milara.ui.common.WidgetDateMiniView;

import java.util.Date;
import java.util.List;

public class BaseWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, createViews(context, appWidgetId));
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        appWidgetManager.updateAppWidget(appWidgetId, createViews(context, appWidgetId));
    }

    /** The widget's views for today; which lines it shows depends on the widget's class. */
    public final RemoteViews createViews(Context context, int appWidgetId) {
        long today = DateUtils.toJulianDay(new Date());
        BaseCalendar date = JulianDay.toCalendar(today, CalendarConstants.calendarTypes.get(0));
        SharedPreferences preferences = CalendarUtils.getPreferences(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_text);
        String title;
        String body = "";
        switch (getClass().getSimpleName()) {
            case "WidgetDateMini":
                views = new RemoteViews(context.getPackageName(), R.layout.widget_mini);
                WidgetDateMiniView mini = new WidgetDateMiniView(context, null);
                mini.setDate(today);
                mini.setTheme(ThemeType.valueOf(preferences.getString("IconTheme", ThemeType.SYSTEM.name())));
                mini.setShape(ConfigValue.getIconShape(context));
                int size = (int) (72 * mini.density);
                mini.layout(0, 0, size, size);
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                mini.draw(new Canvas(bitmap));
                views.setImageViewBitmap(R.id.widget_image, bitmap);
                views.setContentDescription(R.id.widget_image, DateUtils.formatDate(today, date));
                title = "";
                break;
            case "WidgetMonth":
                title = DateUtils.monthTitle(date);
                body = monthGrid(today, date);
                break;
            case "WidgetNextEvent":
                List<CalendarEvent> events = DateUtils.loadEvents(context, System.currentTimeMillis(), 7, 1);
                title = context.getString(R.string.no_events_title);
                if (!events.isEmpty()) {
                    title = events.get(0).title;
                    body = DateUtils.formatDate(JulianDay.toCalendar(events.get(0).date.toJdn(), date.type));
                }
                break;
            case "WidgetDateTracker":
                title = preferences.getString("TitleForAgeWidget" + appWidgetId, "");
                JulianDay tracked = CalendarUtils.readDatePref(preferences, "SelectedDateForAgeWidget" + appWidgetId);
                if (tracked != null) {
                    body = DateUtils.formatTodayLabel(context.getResources(), tracked.jdn);
                }
                break;
            default:
                title = DateUtils.formatDate(today, date);
                CalendarType secondary = CalendarConstants.secondaryCalendar;
                if (secondary != null) {
                    body = DateUtils.formatDate(JulianDay.toCalendar(today, secondary));
                }
        }
        views.setTextViewText(R.id.widget_title, title);
        views.setTextViewText(R.id.widget_body, body);
        // The label, the system colours and the transparent background follow the widget settings
        // that the configure screens store; the label shows as in their preview.
        views.setViewVisibility(R.id.widget_label, preferences.getBoolean("WidgetsLabel", false) ? View.VISIBLE : View.INVISIBLE);
        if ((Boolean) new WidgetValueProvider(3, context).invoke()) {
            views.setInt(R.id.widget_root, "setBackgroundColor", context.getColor(android.R.color.system_neutral1_800));
            views.setTextColor(R.id.widget_title, context.getColor(android.R.color.system_accent1_100));
        }
        if ((Boolean) new WidgetValueProvider(2, context).invoke()) {
            views.setInt(R.id.widget_root, "setBackgroundColor", 0);
        }
        views.setOnClickPendingIntent(R.id.widget_root, ActivityHelper.getLaunchPendingIntent(context));
        return views;
    }

    /** The month's days in rows of a week, the first row starting at the week start. */
    private static String monthGrid(long today, BaseCalendar date) {
        long first = today - date.dayOfMonth + 1;
        int length = BaseCalendar.monthLength(date.type, date.year, date.month);
        StringBuilder grid = new StringBuilder();
        int column = DateUtils.applyWeekStartOffset(JulianDay.weekDay(first));
        for (int i = 0; i < column; i++) {
            grid.append("    ");
        }
        for (int day = 1; day <= length; day++, column++) {
            if (column == 7) {
                grid.append('\n');
                column = 0;
            }
            grid.append(String.format("%4s", DateUtils.digits(day)));
        }
        return grid.toString();
    }
}
