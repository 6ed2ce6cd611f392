/*
 * The views of a day page's header: the month name and year, the all-day cards' container, the
 * line shown on a day without events, and the holiday title. The month name is the header's
 * primary text and the year its secondary text and title, as the listeners name them.
 */
package dayheader;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class CalendarEvent {
    public final TextView monthText;
    public final TextView yearText;
    public final LinearLayout eventsContainer;
    public final TextView noEventText;
    public final TextView holidayText;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView titleView;

    public CalendarEvent(TextView monthText, TextView yearText, LinearLayout eventsContainer, TextView noEventText, TextView holidayText) {
        this.monthText = this.primaryText = monthText;
        this.yearText = this.secondaryText = this.titleView = yearText;
        this.eventsContainer = eventsContainer;
        this.noEventText = noEventText;
        this.holidayText = holidayText;
    }
}
