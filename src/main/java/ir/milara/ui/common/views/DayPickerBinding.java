/*
 * Holds the children of a DayPickerView: the calendar-type buttons above the year, month and day
 * wheels.
 */
package ir.milara.ui.common.views;

import android.widget.NumberPicker;

import ir.milara.ui.common.DayPickerButtonsGroup;

public final class DayPickerBinding {
    /** One button per calendar type; the checked one is the picker's calendar. */
    public final DayPickerButtonsGroup buttonsGroup;
    /** The year wheel. */
    public final NumberPicker yearPicker;
    /** The month wheel, 1 to 12. */
    public final NumberPicker monthPicker;
    /** The day wheel, 1 to the month's length. */
    public final NumberPicker dayPicker;

    public DayPickerBinding(DayPickerButtonsGroup buttonsGroup, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
        this.buttonsGroup = buttonsGroup;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }
}
