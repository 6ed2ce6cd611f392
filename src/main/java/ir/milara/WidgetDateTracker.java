/*
 * BaseWidget subclass that, when its instances are deleted, erases each instance's selected date
 * and title from the preferences returned by CalendarUtils.
 */
package ir.milara;

import H3.BaseWidget;

import android.content.Context;
import android.content.SharedPreferences;

import app.calendar4.CalendarUtils;

public final class WidgetDateTracker extends BaseWidget {

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        if (context != null && appWidgetIds != null && appWidgetIds.length != 0) {
            SharedPreferences.Editor editor = CalendarUtils.getPreferences(context).edit();
            for (int i : appWidgetIds) {
                // Keys carry the widget id, so id 7 clears SelectedDateForAgeWidget7 and
                // TitleForAgeWidget7; a single apply commits every removal together.
                editor.remove("SelectedDateForAgeWidget" + i);
                editor.remove("TitleForAgeWidget" + i);
            }
            editor.apply();
        }
    }
}
