/*
 * Formats NumberPicker labels according to an action code fixed at construction. Code 0 pads the
 * number to two digits. Code 1 multiplies by five first, so a picker index shows as a multiple of
 * five. Every other code converts the number with CalendarConstants.DIGITS.
 */
package ui.addevent.observers;

import android.widget.NumberPicker;

import globals.CalendarConstants;
import app.calendar4.CalendarUtils;
import ir.milara.ui.addevent.TimePickerView;
import ir.milara.ui.common.DayPickerView;
import ir.milara.ui.common.NumPickerView;

public final class PickerFormatter2 implements NumberPicker.Formatter {

    // 0: two digits, 1: two digits in steps of five, otherwise: localized digits.
    public final int action;

    public PickerFormatter2(int i) {
        this.action = i;
    }

    @Override // android.widget.NumberPicker.Formatter
    public final String format(int i) {
        switch (this.action) {
            case 0:
                return CalendarUtils.formatTwoDigits(i);
            case 1:
                // Example: value 7 is shown as formatTwoDigits(35), while the picker's stored
                // value stays 7.
                return CalendarUtils.formatTwoDigits(i * 5);
            case 2:
                // For codes 2 and higher the text depends only on i. Code 8 is the one
                // TimeOrDayPickerListener installs on the day picker.
                return CalendarUtils.toDigits(i, CalendarConstants.DIGITS);
            case 3:
                return CalendarUtils.toDigits(i, CalendarConstants.DIGITS);
            case 4:
                return CalendarUtils.toDigits(i, CalendarConstants.DIGITS);
            case 5: {
                int version = TimePickerView.VERSION;
                return CalendarUtils.toDigits(i, CalendarConstants.DIGITS);
            }
            case 6: {
                int version = TimePickerView.VERSION;
                return CalendarUtils.toDigits(i, CalendarConstants.DIGITS);
            }
            case 7: {
                int version = DayPickerView.VERSION;
                return CalendarUtils.toDigits(i, CalendarConstants.DIGITS);
            }
            case 8: {
                int version = DayPickerView.VERSION;
                return CalendarUtils.toDigits(i, CalendarConstants.DIGITS);
            }
            default: {
                int version = NumPickerView.VERSION;
                return CalendarUtils.toDigits(i, CalendarConstants.DIGITS);
            }
        }
    }
}
