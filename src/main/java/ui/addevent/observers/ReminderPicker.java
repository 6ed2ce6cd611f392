/*
 * The add-event screen's reminder panel. value is the reminder offset in minutes, read from the
 * minute wheel while the unit wheel shows minutes and from the hour wheel (times 60) otherwise.
 * Any wheel or switch change reports the offset to listener; the switch sets whether the reminder
 * comes before the event (BEFORE) or at a time (AT).
 */
package ui.addevent.observers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import ir.milara.databinding.TimeBinding;
import ir.milara.ui.addevent.MaterialNumberPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReminderPicker extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    /** The wheels and the switch. */
    public final TimeBinding binding;
    /** Called with the offset in minutes. */
    public Function1<Integer, Unit> listener = offset -> Unit.INSTANCE;

    public ReminderPicker(Context context) {
        super(context);
        binding = new TimeBinding(new MaterialNumberPicker(context, null), new MaterialNumberPicker(context, null),
                new MaterialNumberPicker(context, null), new MaterialSwitch(context));
        binding.modePicker.setMinValue(0);
        binding.modePicker.setMaxValue(1);
        binding.modePicker.setDisplayedValues(new String[]{"h", "min"});
        binding.modePicker.setValue(1);
        binding.minuteView.setMaxValue(59);
        binding.hourView.setMaxValue(23);
        binding.hourView.setVisibility(View.GONE);
        binding.modePicker.setOnValueChangedListener(new TimeOrDayPickerListener(binding, this, 0));
        binding.minuteView.setOnValueChangedListener(new NumberPickerValueListener(this, 0));
        binding.hourView.setOnValueChangedListener(new NumberPickerValueListener(this, 1));
        binding.beforeSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        LinearLayout row = new LinearLayout(context);
        row.addView(binding.beforeSwitch);
        row.addView(binding.hourView);
        row.addView(binding.minuteView);
        row.addView(binding.modePicker);
        addView(row);
    }

    public final void setOnValueChangeListener(Function1<Integer, Unit> listener) {
        this.listener = listener;
    }

    /** BEFORE checks the switch, AT unchecks it. */
    public final void setCurrentMode(ReminderTiming mode) {
        binding.beforeSwitch.setChecked(mode == ReminderTiming.BEFORE);
    }

    public final ReminderTiming getCurrentMode() {
        return binding.beforeSwitch.isChecked() ? ReminderTiming.BEFORE : ReminderTiming.AT;
    }

    /** Shows a whole number of hours on the hour wheel and any other offset on the minute wheel. */
    public final void setValue(Integer minutes) {
        int offset = minutes != null ? minutes : 0;
        boolean inHours = offset >= 60 && offset % 60 == 0;
        binding.modePicker.setValue(inHours ? 0 : 1);
        binding.hourView.setValue(offset / 60);
        binding.minuteView.setValue(offset % 60);
        binding.hourView.setVisibility(inHours ? View.VISIBLE : View.GONE);
        binding.minuteView.setVisibility(inHours ? View.GONE : View.VISIBLE);
    }

    public final Integer getValue() {
        return binding.minuteView.getVisibility() == View.VISIBLE
                ? binding.minuteView.getValue() : binding.hourView.getValue() * 60;
    }

    /** Shows the offset it holds again, on the wheel that fits it, after its mode was set. */
    public final void refresh() {
        setValue(getValue());
    }

    /** Reports the shown offset to listener, so the opened panel's value becomes the reminder. */
    public final void update() {
        listener.invoke(getValue());
    }
}
