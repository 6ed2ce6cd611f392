/*
 * Menu click listener that sets a fixed day value on the binding's DayPickerView. The value is
 * captured at construction, so every click applies the same day.
 */
package ui.calendar;

import android.view.MenuItem;

import databinding.DatePickerBinding;

import ir.milara.ui.common.DayPickerView;

import u4.Intrinsics;

public final class DayPickerClickListener implements MenuItem.OnMenuItemClickListener {
    public final DatePickerBinding binding;
    public final long dayValue;

    public DayPickerClickListener(DatePickerBinding datePickerBinding, long day) {
        binding = datePickerBinding;
        dayValue = day;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("it", menuItem);
        ((DayPickerView) binding.dayPicker).setValue_AltmgJ0(dayValue);
        // Returning false reports the click as not consumed, so other handling of the item still
        // proceeds.
        return false;
    }
}
