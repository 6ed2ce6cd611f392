/*
 * Holds the views of one converter row (layout calendar_row): the day of month, the weekday name,
 * the month-and-year text and the clickable container around the first two.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CalendarRowHolder implements ViewBinding {
    /** The row's root, added to the calendars flow's parent. */
    public final LinearLayout root;
    /** The day of month in the row's calendar. */
    public final TextView dayView;
    /** The month and year text; clicks on it go to the calendars flow. */
    public final TextView weekView;
    /** The weekday name. */
    public final TextView titleView;
    /** The clickable container of the day and weekday texts. */
    public final LinearLayout container;

    public CalendarRowHolder(LinearLayout root, TextView dayView, TextView weekView, TextView titleView, LinearLayout container) {
        this.root = root;
        this.dayView = dayView;
        this.weekView = weekView;
        this.titleView = titleView;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
