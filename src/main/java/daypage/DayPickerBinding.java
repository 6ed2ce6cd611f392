/*
 * The views of one day page (layout item_calendar_event): the app bar holding the header, the
 * hour timeline in its scroll view, and the space the header takes above the timeline.
 */
package daypage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import dayheader.CalendarEvent;

public final class DayPickerBinding {
    public final FrameLayout root;
    public final AppBarLayout appBar;
    /** The page's EventLayout. */
    public final View eventLayout;
    public final LinearLayout eventsList;
    public final CalendarEvent header;
    public final CalendarEvent eventHolder;
    public final NestedScrollView scrollView;
    public final NestedScrollView topSpace;
    public final NestedScrollView topView;

    public DayPickerBinding(FrameLayout root, AppBarLayout appBar, View eventLayout, LinearLayout eventsList, CalendarEvent header, NestedScrollView scrollView, NestedScrollView topSpace) {
        this.root = root;
        this.appBar = appBar;
        this.eventLayout = eventLayout;
        this.eventsList = eventsList;
        this.header = this.eventHolder = header;
        this.scrollView = scrollView;
        this.topSpace = this.topView = topSpace;
    }
}
