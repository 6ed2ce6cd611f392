/*
 * Reacts to NumberPicker changes in two different picker layouts, chosen by the action code. The
 * target and view fields are cast according to that code, so pairing a code with the wrong objects
 * fails with ClassCastException. Code 0 reads the mode picker of a time layout and posts a
 * TimePickerVisibilityTask to switch between the hour and minute columns. Any other code
 * recomputes the day picker's range for the chosen year and month, then publishes the selected day
 * as a JulianDay.
 */
package ui.addevent.observers;

import android.widget.FrameLayout;
import android.widget.NumberPicker;

import app.calendar.JulianDay;
import ir.milara.databinding.TimeBinding;
import ir.milara.ui.addevent.MaterialNumberPicker;
import ir.milara.ui.common.DayPickerView;
import ir.milara.ui.common.views.DayPickerBinding;

public final class TimeOrDayPickerListener implements NumberPicker.OnValueChangeListener {

    // 0: time picker mode change, otherwise: day picker year/month change.
    public final int action;

    public final Object target;

    public final FrameLayout view;

    public TimeOrDayPickerListener(Object obj, FrameLayout frameLayout, int i) {
        this.action = i;
        this.target = obj;
        this.view = frameLayout;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        int action = this.action;
        FrameLayout frameLayout = this.view;
        Object obj = this.target;
        switch (action) {
            case 0:
                TimeBinding timeBinding = (TimeBinding) obj;
                ReminderPicker reminderPicker = (ReminderPicker) frameLayout;
                MaterialNumberPicker materialNumberPicker = timeBinding.modePicker;
                // A mode value of 1 shows the minute column and any other value shows the hour
                // column. The switch is posted, so it runs on a later pass of the UI queue, after
                // this callback returns.
                boolean z = materialNumberPicker.getValue() == 1;
                materialNumberPicker.post(new TimePickerVisibilityTask(timeBinding, z, reminderPicker));
                return;
            default:
                DayPickerBinding dayPickerBinding = (DayPickerBinding) obj;
                DayPickerView dayPickerView = (DayPickerView) frameLayout;
                int version = DayPickerView.VERSION;
                int value = ((MaterialNumberPicker) dayPickerBinding.yearPicker).getValue();
                NumberPicker materialNumberPicker2 = (MaterialNumberPicker) dayPickerBinding.monthPicker;
                int value2 = materialNumberPicker2.getValue();
                ((MaterialNumberPicker) dayPickerBinding.dayPicker).setMaxValue(dayPickerView.calendarType.getMonthLength(value, value2));
                DayPickerBinding dayPickerBinding2 = dayPickerView.binding;
                ((MaterialNumberPicker) dayPickerBinding2.dayPicker).setFormatter(new PickerFormatter2(8));
                ((MaterialNumberPicker) dayPickerBinding2.dayPicker).invalidate();
                // The month picker's upper bound is reset to 12 on every change.
                materialNumberPicker2.setMaxValue(12);
                // The combined value is read only after the day has been clamped. It is then
                // stored in selectedValue and sent to the listener wrapped in a JulianDay.
                long selectedValue = dayPickerView.getValue_Z9sgo4A();
                dayPickerView.selectedValue = selectedValue;
                dayPickerView.valueChangeListener.invoke(new JulianDay(selectedValue));
                return;
        }
    }
}
