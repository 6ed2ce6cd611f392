/*
 * One scroll listener with two uses, chosen by constructor. Type 0 follows the overview list and
 * keeps the selected day in step while the bottom sheet is in state 3. Type 1 follows a
 * MaterialCalendar month pager and updates its current month and header button. first, second and
 * third hold different objects for each type. For type 0, second is a shared IntRef counter that
 * onScrolled raises and onScrollStateChanged resets.
 */
package app.calendar.overview;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.MonthsPagerAdapter;
import com.google.android.material.datepicker.UtcDates;

import recyclerview.ScrollListener;
import runtime.IntRef;
import u4.Intrinsics;

import ir.milara.bottomsheet.BottomSheetBehavior;
import ir.milara.ui.calendar.overview.OverviewScreen;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class OverviewScrollListener extends ScrollListener {
    public final int type;
    public final Object third;
    public final Object first;
    public final Object second;

    public OverviewScrollListener(MaterialCalendar third, MonthsPagerAdapter first, MaterialButton second) {
        super();
        this.type = 1;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public OverviewScrollListener(OverviewScreen first, IntRef second, LinearLayoutManager third) {
        super();
        this.type = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // recyclerview.ScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            case 0:
                OverviewScreen overviewScreen = (OverviewScreen) this.first;
                // 0 is RecyclerView's idle state. Once scrolling stops with the sheet in state 3,
                // the counter resets and the selected day is taken from the final position.
                if (newState == 0) {
                    BottomSheetBehavior bottomSheetBehavior = overviewScreen.sheetBehavior;
                    Intrinsics.checkNotNull(bottomSheetBehavior);
                    if (bottomSheetBehavior.state == 3) {
                        IntRef scrollCount = (IntRef) this.second;
                        scrollCount.value = 0;
                        OverviewScreen.updateSelectedDay(overviewScreen, (LinearLayoutManager) this.third, overviewScreen.todayJdn);
                        break;
                    }
                }
                break;
            default:
                if (newState == 0) {
                    // Type 1 announces the header button's text for accessibility when the pager
                    // comes to rest.
                    recyclerView.announceForAccessibility(((MaterialButton) this.second).getText());
                }
                break;
        }
    }

    @Override // recyclerview.ScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 0:
                OverviewScreen overviewScreen = (OverviewScreen) this.first;
                BottomSheetBehavior bottomSheetBehavior = overviewScreen.sheetBehavior;
                Intrinsics.checkNotNull(bottomSheetBehavior);
                if (bottomSheetBehavior.state == 3) {
                    IntRef scrollCount = (IntRef) this.second;
                    // For example, with the counter at 0, the 15th and 30th scroll events update
                    // the selection, and events 1 to 14 only count. Because the idle state resets
                    // the counter, a short scroll may never reach 15 and depends on the idle
                    // update instead.
                    int count = scrollCount.value + 1;
                    scrollCount.value = count;
                    // Update the selection only on every 15th scroll event
                    if (count % 15 == 0) {
                        OverviewScreen.updateSelectedDay(overviewScreen, (LinearLayoutManager) this.third, overviewScreen.todayJdn);
                    }
                }
                break;
            default:
                CalendarConstraints calendarConstraints = ((MonthsPagerAdapter) this.first).calendarConstraints;
                MaterialCalendar materialCalendar = (MaterialCalendar) this.third;
                // A leftward scroll (dx < 0) uses the first visible page; otherwise the last
                // visible page is used, so the month chosen is the one coming into view.
                int position = dx < 0 ? ((LinearLayoutManager) materialCalendar.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() : ((LinearLayoutManager) materialCalendar.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Calendar currentCalendar = UtcDates.getDayCopy(calendarConstraints.start.firstOfMonth);
                // Calendar field 2 is MONTH, so the month is the start month plus position. For
                // example, a January start with position 14 gives March of the next year.
                currentCalendar.add(2, position);
                materialCalendar.current = new Month(currentCalendar);
                TextView textView = (MaterialButton) this.second;
                Calendar monthCalendar = UtcDates.getDayCopy(calendarConstraints.start.firstOfMonth);
                monthCalendar.add(2, position);
                // Field 5 is DAY_OF_MONTH, which pins the header date to the first day of the
                // month.
                monthCalendar.set(5, 1);
                Calendar dayCopy = UtcDates.getDayCopy(monthCalendar);
                dayCopy.get(2);
                dayCopy.get(1);
                dayCopy.getMaximum(7);
                dayCopy.getActualMaximum(5);
                dayCopy.getTimeInMillis();
                long timeInMillis = dayCopy.getTimeInMillis();
                Locale locale = Locale.getDefault();
                AtomicReference timeSource = UtcDates.timeSourceRef;
                // The "yMMMM" skeleton gives the year and full month name in the default locale.
                // The UTC zone matches the UTC day copies, so the month can't shift by an offset,
                // and standalone capitalization suits a label.
                DateFormat dateFormatInstance = DateFormat.getInstanceForSkeleton("yMMMM", locale);
                dateFormatInstance.setTimeZone(TimeZone.getTimeZone("UTC"));
                dateFormatInstance.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
                textView.setText(dateFormatInstance.format(new Date(timeInMillis)));
                break;
        }
    }
}
