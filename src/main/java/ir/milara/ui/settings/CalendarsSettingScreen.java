/*
 * The calendars setting: one radio button per device calendar that events can be written to,
 * the default one checked; checking another makes it the default calendar ("DefaultCalendar")
 * through DefaultCalendarChangeListener.
 */
package ir.milara.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import app.theme.DefaultCalendarChangeListener;
import base.Activity2;
import events.EventDefaults;
import ui.addevent.observers.CalendarInfo;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Lists the device calendars from EventDefaults as radio buttons in a vertical LinearLayout built
 * in code rather than a preference screen. Every button's check listener shares one map from
 * calendar id to button, and the activity, cast to Activity2, goes to each listener with its
 * calendar.
 */
public final class CalendarsSettingScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Long defaultId = EventDefaults.defaultId(requireContext());
        // Shared with every listener and filled as the loop runs, so once the list is shown each
        // listener sees all buttons by id in list order; a repeated id keeps only the later button
        // in the map.
        LinkedHashMap<Long, RadioButton> buttons = new LinkedHashMap<>();
        for (CalendarInfo calendar : EventDefaults.toCalendarInfos(EventDefaults.queryCalendars(requireContext()))) {
            RadioButton button = new RadioButton(requireContext());
            button.setText(calendar.name);
            // Checked before its listener is attached, so marking the stored default doesn't
            // itself fire DefaultCalendarChangeListener; a null default checks nothing while ids
            // are non-null.
            button.setChecked(Objects.equals(defaultId, calendar.id));
            button.setOnCheckedChangeListener(new DefaultCalendarChangeListener(buttons, (Activity2) requireActivity(), calendar));
            buttons.put(calendar.id, button);
            root.addView(button);
        }
        return root;
    }
}
