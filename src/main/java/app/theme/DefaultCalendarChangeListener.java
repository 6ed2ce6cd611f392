/*
 * Makes radio buttons keyed by calendar id behave as one choice of default calendar. When a button
 * becomes checked, the others in the map are unchecked, its id is stored under DefaultCalendar,
 * and a change is signalled.
 */
package app.theme;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.calendar4.CalendarUtils;
import base.Activity2;
import globals.CalendarConstants;
import ui.addevent.observers.CalendarInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DefaultCalendarChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LinkedHashMap radioButtons;
    public final Activity2 context;
    public final CalendarInfo dataSource;

    public DefaultCalendarChangeListener(LinkedHashMap radioButtons, Activity2 context, CalendarInfo dataSource) {
        this.radioButtons = radioButtons;
        this.context = context;
        this.dataSource = dataSource;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        CalendarInfo calendar = this.dataSource;
        long newId = calendar.id;
        // Unchecked events do nothing, so the setChecked(false) calls below cannot cause further
        // preference writes through this listener.
        if (!isChecked) return;
        for (Map.Entry entry : (Set<Map.Entry>) this.radioButtons.entrySet()) {
            // Keys are read through Number, so Integer and Long keys both work. Example: keys 1, 5
            // and 9 with a dataSource id of 5 leave only the button for 5 checked.
            long id = ((Number) entry.getKey()).longValue();
            RadioButton radioButton = (RadioButton) entry.getValue();
            if (id != newId) {
                radioButton.setChecked(false);
            }
        }
        Activity2 activity = this.context;
        SharedPreferences prefs = CalendarUtils.getPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // id when notifyCalendarChanged runs next.
        editor.putLong("DefaultCalendar", newId);
        editor.apply();
        CalendarConstants.notifyCalendarChanged(activity);
    }
}
