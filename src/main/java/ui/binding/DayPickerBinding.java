/*
 * Holds the children of a CalendarsView (layout calendars_view): the flow the calendar rows are
 * laid out by, the month title, the "today" distance label and the year-progress details text.
 */
package ui.binding;

import android.widget.TextView;

import ir.milara.ui.common.CalendarsFlow;

public final class DayPickerBinding {
    /** Lays out one row per calendar; the rows themselves are added to its parent. */
    public final CalendarsFlow calendarsFlow;
    /** The selected day's month title. */
    public final TextView monthTitle;
    /** How far the selected day is from today; hidden on today. */
    public final TextView todayLabel;
    /** Day, week and month of the year and what remains of it; shown when the rows are clicked. */
    public final TextView detailsText;

    public DayPickerBinding(CalendarsFlow calendarsFlow, TextView monthTitle, TextView todayLabel, TextView detailsText) {
        this.calendarsFlow = calendarsFlow;
        this.monthTitle = monthTitle;
        this.todayLabel = todayLabel;
        this.detailsText = detailsText;
    }
}
