/*
 * View binding of a week page (layout item_calendar): the inflated WeekView is both the root and
 * the week view. kind tells the binding's layout apart; the flag is false for week pages.
 */
package app.calendar.pager;

import android.view.View;

import ir.milara.ui.calendar.calendarpager.WeekView;

public final class DependencyDao {
    public final View root;
    public final WeekView weekView;
    public final int kind;
    public final boolean flag;

    public DependencyDao(View root, WeekView weekView, int kind, boolean flag) {
        this.root = root;
        this.weekView = weekView;
        this.kind = kind;
        this.flag = flag;
    }
}
