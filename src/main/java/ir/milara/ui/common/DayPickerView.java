/*
 * Picks a day with year, month and day wheels in a chosen calendar, under a row of calendar-type
 * buttons. value is the picked day as a Julian day number; setting it turns the wheels to that
 * day in calendarType and reports it to the value listener, and so does a turn of a wheel. A
 * calendar button changes calendarType, keeps the day and reports the new calendar to the
 * selected-calendar listener.
 */
package ir.milara.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import app.calendar4.DateUtils;

import calendar.BaseCalendar;

import ir.milara.ui.common.views.DayPickerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DayPickerView extends FrameLayout implements NumberPicker.OnValueChangeListener {
    public static final int VERSION = 1;
    public static final int DEFAULT_VALUE = 0;
    /** The calendar buttons and the three wheels. */
    public final DayPickerBinding binding;
    /** The calendar the wheels count in. */
    public CalendarType calendarType = CalendarType.SHAMSI;
    /** The picked day's Julian day number. */
    public long value = JulianDay.of(CalendarType.GREGORIAN, 2000, 1, 1);
    /** The day last reported to valueChangeListener. */
    public long selectedValue;
    /** Called with the picked day as a JulianDay. */
    public Function1 valueChangeListener = day -> Unit.INSTANCE;
    /** Called with the calendar picked by its button. */
    public Function1 selectedCalendarListener = type -> Unit.INSTANCE;

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        binding = new DayPickerBinding(new DayPickerButtonsGroup(context, null), new NumberPicker(context), new NumberPicker(context), new NumberPicker(context));
        column.addView(binding.buttonsGroup);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(binding.dayPicker, params);
        wheels.addView(binding.monthPicker, new LinearLayout.LayoutParams(params));
        wheels.addView(binding.yearPicker, new LinearLayout.LayoutParams(params));
        column.addView(wheels);
        addView(column);
        binding.yearPicker.setOnValueChangedListener(this);
        binding.monthPicker.setOnValueChangedListener(this);
        binding.dayPicker.setOnValueChangedListener(this);
        binding.buttonsGroup.onSelected = type -> {
            calendarType = type;
            setValue_AltmgJ0(value);
            selectedCalendarListener.invoke(type);
            return Unit.INSTANCE;
        };
    }

    /** The day the wheels show, its day clamped to the month's length. */
    public final long getValue_Z9sgo4A() {
        int year = binding.yearPicker.getValue();
        int month = binding.monthPicker.getValue();
        int day = Math.min(binding.dayPicker.getValue(), calendarType.getMonthLength(year, month));
        return JulianDay.toJdn(calendarType, year, month, day);
    }

    public final void setValue_AltmgJ0(long jdn) {
        value = jdn;
        BaseCalendar date = JulianDay.toBaseCalendar(jdn, calendarType);
        binding.yearPicker.setMinValue(1);
        binding.yearPicker.setMaxValue(date.year + 200);
        binding.yearPicker.setValue(date.year);
        binding.monthPicker.setDisplayedValues(null);
        binding.monthPicker.setMinValue(1);
        binding.monthPicker.setMaxValue(12);
        binding.monthPicker.setDisplayedValues(calendarType.getMonthNames().toArray(new String[0]));
        binding.monthPicker.setValue(date.month);
        binding.dayPicker.setMinValue(1);
        binding.dayPicker.setMaxValue(calendarType.getMonthLength(date.year, date.month));
        binding.dayPicker.setValue(date.dayOfMonth);
        onDayPicked();
    }

    /** The picked day as a weekday and date line in the picker's calendar. */
    public final String getDisplayedValue() {
        return DateUtils.formatDate(value, JulianDay.toCalendar(value, calendarType));
    }

    /** How far the picked day is from today. */
    public final String getDistanceText() {
        return DateUtils.formatTodayLabel(getResources(), value);
    }

    /** In a dialog the calendar is chosen above the picker, so the picker's own buttons hide. */
    public final void setDialogMode(boolean dialogMode) {
        binding.buttonsGroup.setVisibility(dialogMode ? GONE : VISIBLE);
    }

    /** The picked day. */
    public final long getCurrentDay() {
        return value;
    }

    /** The calendar changed elsewhere: reported like a calendar button. */
    public final void onCalendarTypeChanged(CalendarType type) {
        selectedCalendarListener.invoke(type);
    }

    /** Turns the wheels to day and reports it. */
    public final void onValueChanged(long day) {
        setValue_AltmgJ0(day);
    }

    public final void setOnValueChangeListener(Function1 listener) {
        valueChangeListener = listener;
    }

    public final void setSelectedCalendarListener(Function1 listener) {
        selectedCalendarListener = listener;
    }

    /** A wheel turned: the day wheel takes the new month's length and the day is reported. */
    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        binding.dayPicker.setMaxValue(calendarType.getMonthLength(binding.yearPicker.getValue(), binding.monthPicker.getValue()));
        value = getValue_Z9sgo4A();
        onDayPicked();
    }

    private void onDayPicked() {
        selectedValue = value;
        valueChangeListener.invoke(new JulianDay(value));
    }
}
