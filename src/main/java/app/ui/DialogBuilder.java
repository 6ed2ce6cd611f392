package app.ui;



import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import binding.ContextTouchHandler;


import u4.NullChecks;

import com.google.android.gms.internal.measurement.C1_2;

import flags.DebugFlags;

import app.calendar4.DateUtils;

import display.DisplayCornerUtils;


import ir.milara.ui.common.CalendarsTypesView;
import ir.milara.ui.common.DayPickerView;
import ir.milara.ui.settings.datetracker.DateTrackerWidgetConfigureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.calendar.JulianDay;


import listeners.DateSetListener;
import listeners.DayChangeListener;
import listeners.TodayClickListener;

import prefs.EditTextClickListener;

import app.calendar4.CalendarUtils;


import tracker.DateSaveAction;

import androidx.viewbinding.ViewBindings;

public class DialogBuilder implements EditTextClickListener {
    /**
     * kind selects the role, and value is its integer argument (bottom-sheet argument, widget id
     * or theme id). target is the object each method casts to the type it expects.
     */
    public int kind;
    public int value;
    public final Object target;

    public DialogBuilder(int value, DateTrackerWidgetConfigureActivity activity) {
        this.kind = 6;
        this.value = value;
        this.target = activity;
    }

    public DialogBuilder(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Any kind other than 3 or 4 gets an immutable single-null list, so adding to it would throw.
     */
    public DialogBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = new ArrayList<>();
                value = 128;
                return;
            case 4:
                value = 0;
                target = new StringBuilder();
                return;
            default:
                value = 1;
                target = Collections.singletonList(null);
                return;
        }
    }

    public DialogBuilder(ArrayList list) {
        this.kind = 1;
        this.value = 0;
        this.target = list;
    }

    @Override
    public void onPreferenceClicked(Preference preference) {
        String key = DateUtils.keyWithId(value, "SelectedDateForAgeWidget");
        DateTrackerWidgetConfigureActivity activity = (DateTrackerWidgetConfigureActivity) target;
        JulianDay initial = CalendarUtils.readDatePref(CalendarUtils.getPreferences(activity), key);
        long selectedDayJdn;
        if (initial != null) {
            selectedDayJdn = initial.value;
        } else {
            Date date = new Date();
            selectedDayJdn = DateUtils.toJdn(date);
        }
        DateSaveAction callback = new DateSaveAction(activity, key);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(2131492918, null, false);
        // Id of the child looked up last, reported when that lookup fails
        int missingId = 2131296401;
        // Checks the three required children in order. The id of the first missing one stays in
        // missingId, and the method falls through to the throw.
        if ((CalendarsTypesView) ViewBindings.findChildViewById(view, 2131296401) != null) {
            missingId = 2131296491;
            DayPickerView pickerView = (DayPickerView) ViewBindings.findChildViewById(view, 2131296491);
            if (pickerView != null) {
                missingId = 2131296492;
                TextView distanceView = (TextView) ViewBindings.findChildViewById(view, 2131296492);
                if (distanceView != null) {
                    LinearLayout contentView = (LinearLayout) view;
                    ContextTouchHandler binding = new ContextTouchHandler(contentView, pickerView, distanceView);

                    pickerView.setDialogMode(true);
                    pickerView.setValue_AltmgJ0(selectedDayJdn);

                    C1_2.I(contentView);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // The view, button texts and listener set here are read by create below.
                    builder.setView(contentView);

                    DateSetListener okListener = new DateSetListener(callback, binding);
                    builder.setPositiveButton(2131886111, okListener);
                    // The neutral button gets text but no listener in create. Its click handler is
                    // attached after show, once the button exists.
                    builder.setNeutralButton(2131886573, null);

                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // On devices flagged by DebugFlags.needsWindowFix the shown dialog's window is
                    // adjusted; getWindow can return null, so it is checked.
                    if (DebugFlags.needsWindowFix) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            DisplayCornerUtils.applyToWindow(window);
                        }
                    }

                    Date date = new Date();
                    long todayJdn = DateUtils.toJdn(date);
                    // The neutral button jumps back to today and is hidden while today is selected
                    Button todayButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                    if (todayButton != null) {
                        todayButton.setOnClickListener(new TodayClickListener(binding, todayJdn));
                    }
                    if (todayButton != null) {
                        // The button is GONE when the initial day equals today and VISIBLE
                        // otherwise. DayChangeListener receives the same button and today's
                        // number.
                        todayButton.setVisibility(JulianDay.isSame(selectedDayJdn, todayJdn) ? View.GONE : View.VISIBLE);
                    }

                    // Shows the picker's distance text for the initial day before any change
                    // happens.
                    distanceView.setText(pickerView.getDistanceText());

                    pickerView.setOnValueChangeListener(new DayChangeListener(todayButton, todayJdn, binding));
                    return;
                }
            }
        }
        // Reached only when a required child is missing; the message names the resource of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
