/*
 * Configure screen of the date-tracker widget. The preview (a DateTrackerWidget) shows the title
 * typed in the title field (EventTextWatcher kind 2 keeps header and preview in step) and the days
 * to the tracked date, which the date button picks through DialogBuilder's date dialog
 * (DateSaveAction stores it under SelectedDateForAgeWidget and the widget id). OK and back
 * (BackPressCallback kind 1) end in returnWidgetResult, which stores the title under
 * TitleForAgeWidget and the widget id, refreshes the widgets and returns RESULT_OK with the id.
 */
package ir.milara.ui.settings.datetracker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.Date;

import app.calendar.JulianDay;
import app.calendar3.DateTrackerWidget;
import app.calendar4.ActivityHelper;
import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;
import app.config.FlagValue;
import app.ui.DialogBuilder;
import base.Activity2;
import handlers.BackPressCallback;
import ir.milara.R;
import ui.addevent.observers.EventTextWatcher;

public final class DateTrackerWidgetConfigureActivity extends Activity2 {

    public static final int DEFAULT_VALUE = 0;

    /** The preview. */
    public DateTrackerWidget widgetView;
    /** The title typed so far, stored on return. */
    public String header = "";
    /** The configured widget's id, 0 when the intent gives none. */
    public int widgetId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FlagValue.apply(this);
        CalendarUtils.applyLocale(this);
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        widgetId = extras == null ? DEFAULT_VALUE : extras.getInt("appWidgetId");
        setContentView(R.layout.activity_date_tracker_configure);
        header = CalendarUtils.getPreferences(this).getString("TitleForAgeWidget" + widgetId, "");
        JulianDay tracked = CalendarUtils.readDatePref(
                CalendarUtils.getPreferences(this), "SelectedDateForAgeWidget" + widgetId);
        widgetView = new DateTrackerWidget(this);
        widgetView.setHeader(header);
        widgetView.setDate(tracked != null ? tracked.jdn : DateUtils.toJulianDay(new Date()));
        ((FrameLayout) findViewById(R.id.trackerPreview)).addView(widgetView);
        EditText title = findViewById(R.id.trackerTitle);
        title.setText(header);
        title.addTextChangedListener(new EventTextWatcher(2, this));
        DialogBuilder datePicker = new DialogBuilder(widgetId, this);
        findViewById(R.id.trackerPickDate).setOnClickListener(view -> datePicker.onPreferenceClicked(null));
        findViewById(R.id.trackerOkButton).setOnClickListener(view -> returnWidgetResult());
        BackPressCallback backPressCallback = new BackPressCallback(1, this);
        backPressCallback.setEnabled(true);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    public final void returnWidgetResult() {
        CalendarUtils.getPreferences(this).edit().putString("TitleForAgeWidget" + widgetId, header).commit();
        setResult(RESULT_OK, new Intent().putExtra("appWidgetId", widgetId));
        ActivityHelper.refresh(this, false);
        finish();
    }
}
