/*
 * Moves every calendar pager to one Julian day number and refreshes the title; it is built to be
 * posted and run later. run first hands the day to the weeks pager and the month-name pager, then
 * works out the day pager's page index for that day and scrolls there, animating only short jumps.
 * The title is then set from the view model's selected date, formatted in the first enabled
 * calendar type, and the day view is told to select the day only when updateOnSelect is set.
 */
package app.calendar2;

import android.widget.TextView;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import collections.CollectionUtils;
import databinding.CalendarBinding;
import ir.milara.ui.calendar.CalendarScreen;
import ir.milara.ui.calendar.calendarpager.DayPager;
import ir.milara.ui.calendar.calendarpager.MonthNamePager;
import ir.milara.ui.calendar.calendarpager.WeeksPager;
import androidx.viewpager2.widget.ViewPager2;
import globals.CalendarConstants;
import app.calendar4.DateUtils;

public final class CalendarSelectionRunnable implements Runnable {
    public final long jdn;
    public final CalendarScreen screen;
    public final CalendarBinding binding;
    public final boolean smoothScroll;
    public final boolean updateOnSelect;

    public CalendarSelectionRunnable(CalendarBinding calendarBinding, long jdn, boolean smoothScroll, CalendarScreen calendarScreen, boolean updateOnSelect) {
        this.binding = calendarBinding;
        this.jdn = jdn;
        this.smoothScroll = smoothScroll;
        this.screen = calendarScreen;
        this.updateOnSelect = updateOnSelect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean visibleItem;
        CalendarBinding calendarBinding = this.binding;
        ((WeeksPager) calendarBinding.weeksPager).setSelectedDay_AltmgJ0(this.jdn);
        ((MonthNamePager) calendarBinding.monthNamePager).setSelectedDate(this.smoothScroll, this.jdn);
        DayPager dayPager = (DayPager) calendarBinding.dayPager;
        // Days from the target day back to today; a future day gives a negative value.
        int currentItem = (int) (dayPager.today - this.jdn);
        // The page for today is maxOffset / 2. For example, maxOffset 5000, today 2460000 and jdn
        // 2459998 give currentItem 2 and targetItem 2498, two pages before today's page.
        int targetItem = (dayPager.maxOffset / 2) - currentItem;
        ViewPager2 viewPager2 = dayPager.header;
        viewPager2.getCurrentItem();
        // If the pager already shows the target page, setCurrentItem is skipped.
        if (targetItem != viewPager2.getCurrentItem()) {
            int distance = Math.abs(viewPager2.getCurrentItem() - targetItem);
            // Only animate the scroll when the target page is close by
            if (!this.smoothScroll || distance >= 3) {
                visibleItem = false;
            } else {
                visibleItem = true;
            }
            // Current page 2500 with target 2498 is 2 pages away and animates; target 2490 is 10
            // pages away and jumps straight there.
            viewPager2.setCurrentItem(targetItem, visibleItem);
        }
        CalendarScreen calendarScreen = this.screen;
        // The title uses the view model's selected date, which need not equal this.jdn.
        long selectedJdn = ((JulianDay) calendarScreen.getViewModel().selectedDate.getValue()).value;
        // With no first enabled calendar type this is null, and the date falls back to SHAMSI.
        CalendarType mainType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.enabledCalendarTypes);
        String dateText = DateUtils.formatDate(JulianDay.toDate(selectedJdn, mainType == null ? CalendarType.SHAMSI : mainType));
        ((TextView) calendarBinding.title).setText(dateText);
        if (this.updateOnSelect) {
            calendarScreen.getDayView().selectMonth(false, this.jdn);
        }
    }
}
