/*
 * A horizontal pager of month grids (CalendarPagerAdapter kind 3), pageCount pages with today's
 * month on INITIAL_INDEX. Every page draws with the shared monthModel, and a day tapped on any page
 * goes to onDayClicked.
 */
package app.calendar.overview;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.pager.CalendarPagerAdapter;
import app.calendar.pager.DayStyle;
import app.calendar4.DateUtils;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MonthOverviewView extends FrameLayout {
    /** The page of today's month. */
    public static final int INITIAL_INDEX = 100;

    /** How many months the pager holds, half before today's. */
    public final int pageCount = 2 * INITIAL_INDEX;
    /** Today's Julian day when the view was made. */
    public final long todayJdn = DateUtils.toJulianDay(new Date());
    /** The drawing model every page shares. */
    public final DayStyle monthModel;
    /** Called with the tapped day. */
    public Function1 onDayClicked = day -> Unit.INSTANCE;
    /** The month pages. */
    public final RecyclerView pager;

    public MonthOverviewView(Context context) {
        super(context);
        monthModel = new DayStyle(context);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        pager.setAdapter(new CalendarPagerAdapter(this, 3));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.scrollToPosition(INITIAL_INDEX);
        addView(pager);
    }

    public final Function1 getOnDayClicked() {
        return onDayClicked;
    }
}
