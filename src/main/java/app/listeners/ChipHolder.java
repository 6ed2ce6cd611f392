/*
 * The snap listener that the month pagers attach to their GravitySnapHelper. Kind 8 belongs to a
 * MonthPagerView: the settled row is turned into a month offset and handed to its onSnap. Kind 9
 * belongs to a MonthNamePager: once the list has laid out, the settled row becomes its selection,
 * and a row the user scrolled or tapped to (not one the pager was moved to) selects that month.
 */
package app.listeners;

import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import app.calendar.JulianDay;
import app.calendar.pager.MonthPagerView;
import ir.milara.ui.calendar.calendarpager.MonthNamePager;

public final class ChipHolder implements GravitySnapHelper.SnapListener {
    /** 8 for a MonthPagerView, 9 for a MonthNamePager. */
    public final int kind;
    /** The pager that attached this listener. */
    public final Object target;

    public ChipHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSnap(int position) {
        if (this.kind == 8) {
            MonthPagerView pagerView = (MonthPagerView) this.target;
            pagerView.getOnSnap().invoke(pagerView.positionOf(position));
            return;
        }
        final MonthNamePager monthNamePager = (MonthNamePager) this.target;
        final RecyclerView recyclerView = MonthNamePager.recyclerViewOf(monthNamePager);
        OneShotPreDrawListener.add(recyclerView, () -> {
            monthNamePager.updateSelection(recyclerView, position);
            if (monthNamePager.scrolling) monthNamePager.scrolling = false;
            else monthNamePager.getOnMonthSelected().invoke(new JulianDay(MonthNamePager.monthStartMillis(monthNamePager, position)));
        });
    }
}
