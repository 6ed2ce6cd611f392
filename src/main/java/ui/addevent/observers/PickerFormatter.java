/*
 * Formats a NumberPicker index as a number of minutes, scaling it by the owning picker's
 * minuteStep.
 */
package ui.addevent.observers;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import app.calendar4.CalendarUtils;
import ir.milara.ui.addevent.DurationPickerView;
import ir.milara.ui.addevent.TimePickerView;
import u4.Intrinsics;

public final class PickerFormatter implements NumberPicker.Formatter {
    public final int kind;
    public final FrameLayout picker;

    public PickerFormatter(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.picker = frameLayout;
    }

    @Override
    public final String format(int i) {
        FrameLayout frameLayout = this.picker;
        switch (this.kind) {
            case 0:
                DurationPickerView durationPickerView = (DurationPickerView) frameLayout;
                int i2 = DurationPickerView.NO_FLAGS;
                Context context = durationPickerView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                // Duration pickers show a spelled-out duration. For example, with a step of 15,
                // index 3 is formatted as 45 minutes.
                return CalendarUtils.formatDuration(context, i * durationPickerView.minuteStep);
            default:
                // Time pickers show two digits; with a step of 5, index 2 becomes the value 10.
                return CalendarUtils.formatTwoDigits(i * ((TimePickerView) frameLayout).minuteStep);
        }
    }
}
