/*
 * View binding of a month name row of a MonthNamePager (layout month_name_item): the inflated
 * TextView is both the root and the label. kind tells the binding's layout apart; the flag is false
 * for month name rows.
 */
package handlers;

import android.widget.TextView;

public final class ContextTouchHandler {
    public final TextView root;
    public final TextView label;
    public final int kind;
    public final boolean flag;

    public ContextTouchHandler(TextView root, TextView label, int kind, boolean flag) {
        this.root = root;
        this.label = label;
        this.kind = kind;
        this.flag = flag;
    }
}
