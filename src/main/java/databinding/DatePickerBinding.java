/*
 * Holds the converter screen's views (layout fragment_converter): the calendars view, the column
 * that holds it and the day picker, the day picker and the toolbar.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ir.milara.ui.common.CalendarsView;
import ir.milara.ui.common.DayPickerView;

public final class DatePickerBinding implements ViewBinding {
    /** The screen's root. */
    public final CoordinatorLayout root;
    /** The rows of the selected day in every calendar. */
    public final CalendarsView calendarsView;
    /** The scrolling column of the picker and the calendars view. */
    public final LinearLayout calendarsSlider;
    /** The picker of the day to convert. */
    public final DayPickerView dayPicker;
    /** The screen's toolbar with the today and share items. */
    public final MaterialToolbar toolbar;

    public DatePickerBinding(CoordinatorLayout root, CalendarsView calendarsView, LinearLayout calendarsSlider, DayPickerView dayPicker, MaterialToolbar toolbar) {
        this.root = root;
        this.calendarsView = calendarsView;
        this.calendarsSlider = calendarsSlider;
        this.dayPicker = dayPicker;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
