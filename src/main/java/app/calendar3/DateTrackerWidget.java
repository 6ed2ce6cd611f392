/*
 * Preview of the date-tracker widget on its configure screen: the title over the days from today
 * to the tracked date, the same two lines the widget itself shows.
 */
package app.calendar3;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar4.DateUtils;

public final class DateTrackerWidget extends LinearLayout {

    /** The widget's title. */
    public final TextView headerTextView;
    /** The days to or since the tracked date. */
    public final TextView distanceTextView;

    public DateTrackerWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
        headerTextView = new TextView(context);
        distanceTextView = new TextView(context);
        addView(headerTextView);
        addView(distanceTextView);
    }

    public final void setHeader(String header) {
        headerTextView.setText(header);
    }

    public final void setDate(long jdn) {
        distanceTextView.setText(DateUtils.formatTodayLabel(getResources(), jdn));
    }
}
