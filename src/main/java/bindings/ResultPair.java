/*
 * View binding of a month page of the month list (layout item_month_container): the root, the
 * month's title (also read as monthName) and its MonthView. kind tells the binding's layout apart.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import ir.milara.ui.calendar.calendarpager.MonthView;

public final class ResultPair {
    public final int kind;
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView monthName;
    public final MonthView monthView;

    public ResultPair(LinearLayout root, TextView titleView, MonthView monthView, int kind) {
        this.kind = kind;
        this.root = root;
        this.titleView = titleView;
        this.monthName = titleView;
        this.monthView = monthView;
    }
}
