/*
 * Preference listener that keeps the view model's bottom sheet state in step with the
 * StartupScreen preference. It handles only that key. Startup screen ordinal 0 maps to state 4,
 * ordinal 1 maps to state 5, and any other ordinal throws.
 */
package app.calendar2;

import android.app.Application;
import android.content.SharedPreferences;

import app.config.FlagValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.NoWhenBranchMatchedException;

public final class StartupScreenPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Application application;
    public final CalendarViewModel viewModel;

    public StartupScreenPrefListener(CalendarViewModel calendarViewModel, Application application) {
        this.viewModel = calendarViewModel;
        this.application = application;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        int state;
        // The hashCode comparison is a cheap pre-check; equals still confirms the key, and a null
        // key is ignored.
        if (key != null && key.hashCode() == 1699122473 && key.equals("StartupScreen")) {
            MutableStateFlow<Integer> bottomSheetState = this.viewModel.bottomSheetState;
            int ordinal = FlagValue.getStartupScreen(this.application).ordinal();
            if (ordinal == 0) {
                state = 4;
            } else {
                if (ordinal == 1) {
                    state = 5;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            Integer value = state;
            bottomSheetState.setValue(value);
        }
    }
}
