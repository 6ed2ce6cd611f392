/*
 * The add-event screen's time panel: start and end wheels in minutes of the day (in steps of five
 * minutes shown as hh:mm) and an all-day switch. Every change reports a new TimeRange on the day
 * last set.
 */
package ui.addevent.observers;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventTimeView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    /** The start and end wheels, counted in steps of five minutes. */
    public final NumberPicker startPicker, endPicker;
    public final MaterialSwitch allDaySwitch;
    /** Called with the new TimeRange. */
    public Function1<TimeRange, Unit> listener = range -> Unit.INSTANCE;
    /** The day of the range last set. */
    public long jdn;

    public EventTimeView(Context context) {
        super(context);
        String[] labels = new String[288];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.format(java.util.Locale.ROOT, "%02d:%02d", i / 12, i % 12 * 5);
        }
        startPicker = new NumberPicker(context);
        endPicker = new NumberPicker(context);
        allDaySwitch = new MaterialSwitch(context);
        for (NumberPicker picker : new NumberPicker[]{startPicker, endPicker}) {
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setOnValueChangedListener((view, oldValue, newValue) -> listener.invoke(getValue()));
            addView(picker);
        }
        allDaySwitch.setOnCheckedChangeListener((view, checked) -> listener.invoke(getValue()));
        addView(allDaySwitch);
    }

    public final void setOnValueChangeListener(Function1<TimeRange, Unit> listener) {
        this.listener = listener;
    }

    public final void setValue(TimeRange range) {
        jdn = range.jdn;
        startPicker.setValue(range.startMinutes / 5);
        endPicker.setValue(range.endMinutes / 5);
        allDaySwitch.setChecked(range.allDay);
    }

    public final TimeRange getValue() {
        return new TimeRange(startPicker.getValue() * 5, endPicker.getValue() * 5, allDaySwitch.isChecked(), jdn);
    }
}
