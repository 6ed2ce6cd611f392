/*
 * Library branch of OverviewScrollListener, moved unchanged: type 1 is Material's date picker
 * month pager listener (MaterialCalendar internals), which the library itself supplies.
 */
package app.calendar.overview;

public final class OverviewScrollListener {
    public OverviewScrollListener(MaterialCalendar third, MonthsPagerAdapter first, MaterialButton second) {
        super();
        this.type = 1;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            default:
                if (newState == 0) {
                    // Type 1 announces the header button's text for accessibility when the pager
                    // comes to rest.
                    recyclerView.announceForAccessibility(((MaterialButton) this.second).getText());
                }
                break;
        }
    }

    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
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
