/*
 * Stores the day picked for a date tracker widget under its key and shows it in the configure
 * screen's preview.
 */
package tracker;

import app.calendar4.CalendarUtils;
import ir.milara.ui.settings.datetracker.DateTrackerWidgetConfigureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSaveAction implements Function1 {
    public final DateTrackerWidgetConfigureActivity activity;
    /** The preference key, "SelectedDateForAgeWidget" and the widget id. */
    public final String key;

    public DateSaveAction(DateTrackerWidgetConfigureActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final Object invoke(Object day) {
        long jdn = (Long) day;
        CalendarUtils.getPreferences(activity).edit().putLong(key, jdn).apply();
        activity.widgetView.setDate(jdn);
        return Unit.INSTANCE;
    }
}
