/*
 * Configure screen of the date widget: the WidgetConfigureActivity whose preview is a
 * CalendarHeaderView showing today, square, at the size the base screen gives. A change of the
 * widget settings recolours the preview through CalendarHeaderView.invalidate.
 */
package app.widget.config;

import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.Date;

import app.calendar3.CalendarHeaderView;
import app.calendar4.DateUtils;

public final class DateWidgetConfigureActivity extends WidgetConfigureActivity {

    @Override
    public View createWidgetView(int size) {
        CalendarHeaderView view = new CalendarHeaderView(new ContextThemeWrapper(this, getTheme()));
        view.setDate(DateUtils.toJulianDay(new Date()), size, 1f);
        return view;
    }

    @Override
    public void updateWidgetView(View widgetView) {
        widgetView.invalidate();
    }
}
