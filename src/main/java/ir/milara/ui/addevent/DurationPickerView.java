/*
 * Single-wheel picker for an event duration in minutes. The wheel holds positions 0 to maxMinutes
 * / minuteStep, each shown as a formatted duration of position × minuteStep minutes, and
 * currentValue holds the chosen minutes. setValue rounds its input to the nearest step, rebuilds
 * the wheel and notifies valueChangeListener. The wheel's own change listener and formatter are
 * PickerValueListener and PickerFormatter objects bound to this view.
 */
package ir.milara.ui.addevent;

import app.calendar.functional.SwitchFunction;

import androidx.viewbinding.ViewBindings;

import ir.milara.databinding.SinglePickerBinding;

import ui.addevent.observers.PickerFormatter;
import ui.addevent.observers.PickerValueListener;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.C1_2;

import app.calendar4.CalendarUtils;

import kotlin.jvm.functions.Function1;

import u4.Intrinsics;

public final class DurationPickerView extends FrameLayout {
    /** The default SwitchFunction kind 6 reads. */
    public static final int initialValue = 0;
    /** The flags value PickerFormatter reads; no flags are set. */
    public static final int NO_FLAGS = 0;
    /**
     * Minutes per wheel position; together with maxMinutes it fixes the wheel at 97 positions, 0
     * to 96.
     */
    public final int minuteStep = 5;
    public final int maxMinutes = 480;
    public Function1 valueChangeListener = new SwitchFunction(6);
    /**
     * Starts at 60, so a fresh view shows position 12.
     */
    public int currentValue = 60;
    public final SinglePickerBinding pickerBinding;

    public DurationPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue("from(...)", from);
        // Inflated without attaching and then added, so the layout root becomes this FrameLayout's
        // single child.
        View inflate = from.inflate(2131492937, this, false);
        addView(inflate);
        // i tracks the id being looked up, so the exception below names the first missing view;
        // the LinearLayout and CardView are only checked for presence.
        int i = 2131296534;
        MaterialNumberPicker materialNumberPicker = (MaterialNumberPicker) ViewBindings.findChildViewById(inflate, 2131296534);
        if (materialNumberPicker != null) {
            i = 2131296807;
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131296807)) != null) {
                i = 2131296869;
                if (((CardView) ViewBindings.findChildViewById(inflate, 2131296869)) != null) {
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    this.pickerBinding = new SinglePickerBinding(materialNumberPicker);
                    setupPickers();
                    materialNumberPicker.setOnValueChangedListener(new PickerValueListener(this, 3));
                    int value = this.currentValue;
                    // A currentValue of 0 is shown as 60 minutes, position 12.
                    if (value == 0) {
                        value = 60;
                    }
                    materialNumberPicker.setValue(value / 5);
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setupPickers() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        int resolveColor = C1_2.F(16842806, context);
        MaterialNumberPicker materialNumberPicker = this.pickerBinding.picker;
        materialNumberPicker.setMinValue(0);
        int step = this.minuteStep;
        // The maximum index is 480 / 5 = 96. The range must be set before setDisplayedValues,
        // which requires at least max - min + 1 labels.
        materialNumberPicker.setMaxValue(this.maxMinutes / step);
        int count = materialNumberPicker.getMaxValue() + 1;
        String[] labels = new String[count];
        for (int index = 0; index < count; index++) {
            Context itemContext = getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", itemContext);
            // The label for position 7 is CalendarUtils.formatDuration of 35 minutes.
            labels[index] = CalendarUtils.formatDuration(itemContext, index * step);
        }
        materialNumberPicker.setDisplayedValues(labels);
        materialNumberPicker.setFormatter(new PickerFormatter(this, 0));
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        materialNumberPicker.setTextSizeCompat((int) TypedValue.applyDimension(2, 17.0f, resources.getDisplayMetrics()));
        materialNumberPicker.setTextColorCompat(resolveColor);
        materialNumberPicker.setVerticalScrollBarEnabled(false);
    }

    public final Function1 getOnValueChangeListener() {
        return this.valueChangeListener;
    }

    public final int getValue() {
        return this.currentValue;
    }

    public final void setOnValueChangeListener(Function1 eventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", eventCallback);
        this.valueChangeListener = eventCallback;
    }

    public final void setValue(int i) {
        // Values of zero or less, or above 480, are ignored, with no change and no notification.
        if (i > 0 && i <= this.maxMinutes) {
            int step = this.minuteStep;
            int rounded = (i / step) * step;
            // rounds to the nearest step
            this.currentValue = rounded + ((((i % step) * 2) / step) * step);
            setupPickers();
            NumberPicker numberPicker = this.pickerBinding.picker;
            int value = this.currentValue;
            if (value == 0) {
                value = 60;
            }
            // The position is minutes / step, so 65 minutes selects position 13.
            numberPicker.setValue(value / step);
            // The listener runs only after the wheel has moved.
            this.valueChangeListener.invoke(Integer.valueOf(this.currentValue));
        }
    }
}
