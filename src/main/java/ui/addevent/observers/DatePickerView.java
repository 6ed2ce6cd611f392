/*
 * A frame layout that wraps a day picker, two text lines and a today button. The constructor
 * inflates the layout, wires the button and change listener, then calls bind once. bind is the
 * single path that pushes a day value into the picker and refreshes the texts and the today
 * button, so setValue_AltmgJ0 and the initial state stay consistent.
 */
package ui.addevent.observers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.calendar.JulianDay;
import app.calendar.functional.SwitchFunction;
import app.calendar4.DateUtils;
import handlers.ClickHandler;
import app.picker.DatePickerBinding;
import app.reviewflow.DispatchLambda;
import androidx.viewbinding.ViewBindings;
import cache.TodayCache;
import ir.milara.ui.common.DayPickerView;
import kotlin.jvm.functions.Function1;
import u4.Intrinsics;

import java.util.Date;
import java.util.GregorianCalendar;

public final class DatePickerView extends FrameLayout {
    public static final int NO_FLAGS = 0;
    public final DatePickerBinding binding;
    public Function1 valueChangeListener;

    public DatePickerView(Context context) {
        super(context, null);
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue("from(...)", from);
        View inflate = from.inflate(2131492919, this, false);
        addView(inflate);
        // i tracks the id being looked up, so the exception below names the first child that was
        // not found.
        int i = 2131296491;
        DayPickerView dayPickerView = (DayPickerView) ViewBindings.findChildViewById(inflate, 2131296491);
        if (dayPickerView != null) {
            i = 2131296919;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296919);
            if (textView != null) {
                i = 2131296969;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296969);
                if (textView2 != null) {
                    i = 2131296973;
                    View todayButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296973);
                    if (todayButton != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        this.binding = new DatePickerBinding(dayPickerView, textView, textView2, todayButton, 4);
                        // A default listener is installed so that one is present before any caller
                        // sets its own.
                        this.valueChangeListener = new SwitchFunction(5);
                        todayButton.setOnClickListener(new ClickHandler(1, this.binding));
                        dayPickerView.setDialogMode(true);
                        // Dialog mode is set before the change listener is attached, and both the
                        // button and the listener receive the same binding instance.
                        dayPickerView.setOnValueChangeListener(new DispatchLambda(1, this, this.binding));
                        // Initial sync with the picker's own value, so the texts and today button
                        // match it from the start.
                        bind(this.binding, getValue_Z9sgo4A());
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The value is set first because the displayed and distance texts are read back from the
     * picker afterwards.
     */
    public static void bind(DatePickerBinding binding, long j) {
        ((DayPickerView) binding.dayPicker).setValue_AltmgJ0(j);
        TextView displayedText = (TextView) binding.displayedText;
        DayPickerView dayPicker = (DayPickerView) binding.dayPicker;
        displayedText.setText(dayPicker.getDisplayedValue());
        ((TextView) binding.distanceText).setText(dayPicker.getDistanceText());
        View todayButton = (MaterialButton) binding.todayButton;
        Date date = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        // Today comes from the current time in a default-zone GregorianCalendar, converted to a
        // Julian day and compared with j.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // The today button is shown only while another day is selected.
        todayButton.setVisibility(!JulianDay.isSameDay(DateUtils.fromCalendar(calendar).toJulianDay(), j) ? 0 : 8);
    }

    public final Function1 getOnValueChangeListener() {
        return this.valueChangeListener;
    }

    public final long getValue_Z9sgo4A() {
        return ((DayPickerView) this.binding.dayPicker).getValue_Z9sgo4A();
    }

    public final void setOnValueChangeListener(Function1 listener) {
        Intrinsics.checkNotNullParameter("<set-?>", listener);
        this.valueChangeListener = listener;
    }

    public final void setValue_AltmgJ0(long j) {
        bind(this.binding, j);
    }
}
