/*
 * View binding of a month grid page of the month overview (layout item_month_overview_container):
 * the root and its MonthView. kind tells the binding's layout apart.
 */
package bindings;

import android.widget.LinearLayout;

import ir.milara.ui.calendar.calendarpager.MonthView;

public final class MonthOverviewBinding {
    public final int kind;
    public final LinearLayout root;
    public final MonthView monthView;

    public MonthOverviewBinding(int kind, LinearLayout root, MonthView monthView) {
        this.kind = kind;
        this.root = root;
        this.monthView = monthView;
    }
}
