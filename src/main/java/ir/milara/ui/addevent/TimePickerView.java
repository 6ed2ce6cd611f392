/*
 * Three-wheel picker for a time of day: an hour wheel, a minute wheel in 5-minute steps, and an
 * AM/PM wheel that is hidden in 24-hour mode. CalendarConstants.is24Hour decides the hour range
 * and how getHour and setValue translate between the wheels and a 0–23 hour. getClock, getHour,
 * getMin and getTotalMin read the wheels directly. setValue takes minutes since midnight, rounds
 * them to the step, rebuilds the wheels and notifies valueChangeListener with a Clock. Each
 * wheel's change listener is a PickerValueListener bound to this view.
 */
package ir.milara.ui.addevent;

import app.calendar.functional.SwitchFunction;

import androidx.viewbinding.ViewBindings;

import app.calendar.Clock;

import globals.CalendarConstants;

import ui.addevent.observers.PickerFormatter;
import ui.addevent.observers.PickerFormatter2;
import ui.addevent.observers.PickerValueListener;

import ir.milara.databinding.PickerBinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.C1_2;

import app.calendar4.CalendarUtils;

import collections.ListUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

import u4.Intrinsics;

public final class TimePickerView extends FrameLayout {
    /** The default SwitchFunction kind 10 reads. */
    public static final int initialValue = 0;
    /** The version PickerFormatter2 reads. */
    public static final int VERSION = 1;
    /**
     * Minutes per minute-wheel position; the wheel's 12 positions cover 0 to 55.
     */
    public final int minuteStep = 5;
    /**
     * amValue and pmValue are the AM/PM wheel values that getHour and setValue treat as morning
     * and afternoon.
     */
    public final int amValue = 1;
    public final int pmValue = 2;
    public Function1 valueChangeListener = new SwitchFunction(10);
    public int currentValue = 1;
    public final PickerBinding pickerBinding;

    public TimePickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue("from(...)", from);
        View inflate = from.inflate(2131493053, this, false);
        addView(inflate);
        // i holds the id being looked up, so the exception below names the first missing view; the
        // TextView, LinearLayout and CardView are only checked for presence.
        int i = 2131296358;
        NumberPicker amPmPicker = (MaterialNumberPicker) ViewBindings.findChildViewById(inflate, 2131296358);
        if (amPmPicker != null) {
            i = 2131296439;
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131296439)) != null) {
                i = 2131296615;
                NumberPicker hourPicker = (MaterialNumberPicker) ViewBindings.findChildViewById(inflate, 2131296615);
                if (hourPicker != null) {
                    i = 2131296693;
                    NumberPicker minutePicker = (MaterialNumberPicker) ViewBindings.findChildViewById(inflate, 2131296693);
                    if (minutePicker != null) {
                        i = 2131296807;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131296807)) != null) {
                            i = 2131296869;
                            if (((CardView) ViewBindings.findChildViewById(inflate, 2131296869)) != null) {
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                // The binding is built before setupPickers, which reads all three
                                // wheels through it; the listeners are attached afterwards.
                                this.pickerBinding = new PickerBinding(amPmPicker, hourPicker, minutePicker, 7);
                                setupPickers();
                                hourPicker.setOnValueChangedListener(new PickerValueListener(this, 0));
                                minutePicker.setOnValueChangedListener(new PickerValueListener(this, 1));
                                amPmPicker.setOnValueChangedListener(new PickerValueListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setupPickers() {
        int numericValue;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        int resolveColor = C1_2.F(16842806, context);
        PickerBinding binding = this.pickerBinding;
        // In 24-hour mode the hour wheel runs 0 to 23; otherwise it runs 1 to 12, and the AM/PM
        // wheel supplies the half of the day.
        if (CalendarConstants.is24Hour) {
            numericValue = 0;
        } else {
            numericValue = 1;
        }
        MaterialNumberPicker materialNumberPicker = (MaterialNumberPicker) binding.hourPicker;
        materialNumberPicker.setMinValue(numericValue);
        materialNumberPicker.setMaxValue(CalendarConstants.is24Hour ? 23 : 12);
        materialNumberPicker.setFormatter(new PickerFormatter2(5));
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        materialNumberPicker.setTextSizeCompat((int) TypedValue.applyDimension(2, 19.0f, resources.getDisplayMetrics()));
        materialNumberPicker.setTextColorCompat(resolveColor);
        materialNumberPicker.setVerticalScrollBarEnabled(false);
        MaterialNumberPicker materialNumberPicker2 = (MaterialNumberPicker) binding.minutePicker;
        materialNumberPicker2.setMinValue(0);
        // The range 0 to 11 is set before the 12 labels, because setDisplayedValues requires at
        // least max - min + 1 entries.
        materialNumberPicker2.setMaxValue(11);
        String[] minuteLabels = new String[12];
        for (int index = 0; index < 12; index++) {
            // Position 7 is labelled from 35, the same product that getMin returns.
            minuteLabels[index] = CalendarUtils.formatTwoDigits(this.minuteStep * index);
        }
        materialNumberPicker2.setDisplayedValues(minuteLabels);
        materialNumberPicker2.setFormatter(new PickerFormatter(this, 1));
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources2);
        materialNumberPicker2.setTextSizeCompat((int) TypedValue.applyDimension(2, 19.0f, resources2.getDisplayMetrics()));
        materialNumberPicker2.setTextColorCompat(resolveColor);
        materialNumberPicker2.setVerticalScrollBarEnabled(false);
        MaterialNumberPicker materialNumberPicker3 = (MaterialNumberPicker) binding.amPmPicker;
        materialNumberPicker3.setMinValue(this.amValue);
        List amPmLabels = ListUtils.listOf(new String[]{CalendarConstants.amText, CalendarConstants.pmText});
        // The AM/PM wheel starts at amValue and receives the two label texts from
        // CalendarConstants along with their count.
        materialNumberPicker3.setValuesWithMax(amPmLabels.size(), amPmLabels);
        materialNumberPicker3.setFormatter(new PickerFormatter2(6));
        Resources resources3 = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources3);
        materialNumberPicker3.setTextSizeCompat((int) TypedValue.applyDimension(2, 17.0f, resources3.getDisplayMetrics()));
        materialNumberPicker3.setTextColorCompat(resolveColor);
        materialNumberPicker3.setVerticalScrollBarEnabled(false);
        // Hidden in 24-hour mode, where getHour never reads it.
        materialNumberPicker3.setVisibility(CalendarConstants.is24Hour ? 8 : 0);
    }

    public final Clock getClock() {
        // Built from the current wheels, not from currentValue.
        return new Clock(getHour(), getMin());
    }

    public final int getHour() {
        if (CalendarConstants.is24Hour) {
            // In 24-hour mode the wheel value already is the hour.
            return ((MaterialNumberPicker) this.pickerBinding.hourPicker).getValue();
        }
        int value = ((MaterialNumberPicker) this.pickerBinding.hourPicker).getValue();
        // 12-hour mode maps onto 0–23: 12 PM stays 12, 3 PM gives 15, 12 AM gives 0, and 5 AM
        // stays 5.
        if (((MaterialNumberPicker) this.pickerBinding.amPmPicker).getValue() == this.pmValue) {
            if (value == 12) {
                return 12;
            }
            return value + 12;
        }
        if (value == 12) {
            return 0;
        }
        return value;
    }

    public final int getMin() {
        // The wheel position times the step, so position 11 gives 55 minutes.
        return ((MaterialNumberPicker) this.pickerBinding.minutePicker).getValue() * this.minuteStep;
    }

    public final Function1 getOnValueChangeListener() {
        return this.valueChangeListener;
    }

    public final int getTotalMin() {
        Clock clock = getClock();
        // Minutes since midnight: 3 PM with the minute wheel at 6 gives 15 * 60 + 30 = 930.
        return (clock.hours * 60) + clock.minutes;
    }

    public final int getValue() {
        return this.currentValue;
    }

    public final void setOnValueChangeListener(Function1 eventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", eventCallback);
        this.valueChangeListener = eventCallback;
    }

    public final void setTotalMin(int i) {
    }

    public final void setValue(int i) {
        int step = this.minuteStep;
        // rounds to the nearest step, staying within the same day
        this.currentValue = Math.min(((i / step) * step) + ((((i % step) * 2) / step) * step), (24 * 60) - step);
        // Called before positioning so the hour range and AM/PM visibility match the current
        // is24Hour setting.
        setupPickers();
        int value = this.currentValue;
        int hours = value / 60;
        // For 815 this gives hours 13 and minute position (815 % 60) / 5 = 7.
        int minuteIndex = (value % 60) / step;
        if (CalendarConstants.is24Hour) {
            ((MaterialNumberPicker) this.pickerBinding.hourPicker).setValue(hours);
        } else {
            boolean isAm = false;
            NumberPicker numberPicker = (MaterialNumberPicker) this.pickerBinding.amPmPicker;
            // Hours below 12 select amValue; the rest select pmValue.
            if (hours < 12) {
                isAm = true;
            }
            numberPicker.setValue(isAm ? this.amValue : this.pmValue);
            NumberPicker numberPicker2 = (MaterialNumberPicker) this.pickerBinding.hourPicker;
            // Hour 0 shows as 12 and hour 12 stays 12; other hours use hours % 12, so 13 shows as
            // 1 with PM.
            if (hours != 0) {
                if (hours != 12) {
                    hours %= 12;
                }
            } else {
                hours = 12;
            }
            numberPicker2.setValue(hours);
        }
        ((MaterialNumberPicker) this.pickerBinding.minutePicker).setValue(minuteIndex);
        // The listener gets a Clock split from currentValue into hours and minutes, after all the
        // wheels have been positioned.
        this.valueChangeListener.invoke(new Clock(this.currentValue / 60, this.currentValue % 60));
    }
}
