/*
 * Holds the calendar screen's selected day, the month shown and the bottom sheet state as
 * observable fields. The constructor seeds them from the SavedStateHandle or from defaults, and
 * the setters write changes back to the handle. combinedState is built from the selected-date and
 * sheet-state fields. The preference listener registered in the constructor is removed in
 * onCleared.
 */
package app.calendar2;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import collections.CollectionUtils;
import app.config.FlagValue;
import globals.CalendarConstants;
import app.calendar4.DateUtils;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.calendar4.CalendarUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import u4.Intrinsics;

public final class CalendarViewModel extends AndroidViewModel {

    public final SharedPreferences preferences;

    public final StartupScreenPrefListener preferenceListener;

    public final SavedStateHandle savedStateHandle;

    public final MutableStateFlow<JulianDay> selectedDate;

    public final Flow<Boolean> combinedState;

    public final MutableStateFlow<Object> selectedMonth;

    public final MutableStateFlow<Integer> bottomSheetState;

    public CalendarViewModel(Application application, SavedStateHandle savedStateHandle) {

        super(application);

        Intrinsics.checkNotNullParameter("application", application);
        Intrinsics.checkNotNullParameter("savedStateHandle", savedStateHandle);

        this.savedStateHandle = savedStateHandle;

        // 起始螢幕設定

        // Startup screen ordinal 0 gives sheet state 4 and ordinal 1 gives 5; any other ordinal
        // throws. A positive saved sheet state replaces this default further down.
        int screen = FlagValue.getStartupScreen(application).ordinal();
        int initialSheetState;

        switch (screen) {

            case 0:

                initialSheetState = 4;
                break;

            case 1:

                initialSheetState = 5;
                break;

            default:

                throw new NoWhenBranchMatchedException();

        }

        // Restore selectedDate from savedStateHandle, fall back to today's JDN
        Long savedJdn = (Long) savedStateHandle.get("jdn");
        long todayJdn;

        // Zero, negative or missing saved values all fall back to today's day number from
        // DateUtils.toJdn.
        if (savedJdn != null && savedJdn > 0L) {

            todayJdn = savedJdn;

        } else {

            todayJdn = DateUtils.toJdn(new Date());

        }

        selectedDate = StateFlowKt.MutableStateFlow(new JulianDay(todayJdn));

        // The month is computed with the first configured calendar type, or with SHAMSI when that
        // list has no first element.
        CalendarType defaultType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.calendarTypes);

        if (defaultType == null) {

            defaultType = CalendarType.SHAMSI;

        }

        // The month is derived once here from the initial day. selectDate does not touch
        // selectedMonth; callers such as CalendarMonthSupplier write it themselves.
        selectedMonth = StateFlowKt.MutableStateFlow(defaultType.monthOf(0, ((JulianDay) selectedDate.getValue()).jdn));

        Integer savedSheetState = (Integer) savedStateHandle.get("bottom_sheet_state");

        // Only a positive saved value overrides the state chosen from the startup screen.
        if (savedSheetState != null && savedSheetState > 0) {

            initialSheetState = savedSheetState;

        }

        bottomSheetState = StateFlowKt.MutableStateFlow(initialSheetState);


        NotTodayCoroutine notToday = new NotTodayCoroutine(3, null);

        combinedState = FlowKt.combine(selectedDate, bottomSheetState, notToday);

        Context context = application.getApplicationContext();

        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", context);

        preferences = CalendarUtils.getPreferences(context);
        // The listener gets this model and the application so it can respond to preference changes
        // after construction.
        preferenceListener = new StartupScreenPrefListener(this, application);

        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

    }

    @Override
    public final void onCleared() {

        // Mirrors the registration in the constructor, so the preference store stops calling into
        // a cleared model.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);

    }

    public final void selectDate(long jdn) {

        JulianDay julianDay = new JulianDay(jdn);
        MutableStateFlow<JulianDay> field = selectedDate;

        // getClass is used only as a null check on the field before the write.
        field.getClass();
        field.setValue(julianDay);

        Long longValue = jdn;

        // Persisted under "jdn", the same key the constructor reads back on recreation.
        savedStateHandle.set("jdn", longValue);

    }

    public final void setBottomSheetState(int state) {

        Integer integerValue = state;
        MutableStateFlow<Integer> field = bottomSheetState;

        field.getClass();
        field.setValue(integerValue);

        // Only the collapsed and hidden states are restored later
        if (state == 4 || state == 5) {

            savedStateHandle.set("bottom_sheet_state", state);

        }

    }

    /**
     * The names CalendarScreen and its observers read: the selected day (daysState), the sheet
     * state (mode, eventsState) and whether the selected day is not today (headerTitle).
     */
    public final MutableStateFlow<JulianDay> getSelectedDay() {
        return selectedDate;
    }

    public final MutableStateFlow<JulianDay> getDaysState() {
        return selectedDate;
    }

    public final MutableStateFlow<Integer> getMode() {
        return bottomSheetState;
    }

    public final MutableStateFlow<Integer> getEventsState() {
        return bottomSheetState;
    }

    public final void setMode(int mode) {
        setBottomSheetState(mode);
    }

    public final Flow<Boolean> getHeaderTitle() {
        return combinedState;
    }
}
