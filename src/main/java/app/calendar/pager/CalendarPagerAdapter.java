/*
 * Feeds four kinds of calendar pager through one item adapter: month grids, single-day pages, week
 * strips and month overview grids, picked once by the type code. getItemCount and onBindViewHolder
 * read counts, today's reference point and shared helpers straight from pagerView, which must be
 * the pager class that matches type. onCreateViewHolder inflates the layout for that kind and
 * wraps its required child views in a binding holder. onBindViewHolder then turns an adapter
 * position into a date offset from today, fills that page's views and wires their listeners back
 * to the owning pager.
 */
package app.calendar.pager;

import app.calendar.functional.ActionFunction;
import bindings.MonthOverviewBinding;
import bindings.ResultPair;
import app.calendar.CalendarType;
import app.calendar.ClockRangeEvent;
import app.calendar.EventsStore;
import app.calendar.HolidayTypes;
import app.calendar.JulianDay;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import kotlin.collections.CollectionsKt;
import common.AddEventClickListener;
import kotlin.text.StringsKt;
import cache.TodayCache;
import calendar.BaseCalendar;
import dayheader.CalendarEvent;
import daypage.DayPickerBinding;
import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;
import formatting.EventQuery;
import app.calendar.overview.ContainerViewHolder;
import app.calendar.overview.MonthOverviewView;
import eventlayout.EventPositioner;
import androidx.recyclerview.widget.RecyclerView;
import u4.NullChecks;
import globals.CalendarConstants;
import sorting.SelectorFunction;
import app.tasks.RunnableDispatcher;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import ir.milara.R;
import ir.milara.ui.calendar.calendarpager.DayPager;
import ir.milara.ui.calendar.calendarpager.MonthView;
import ir.milara.ui.calendar.calendarpager.WeekView;
import ir.milara.ui.calendar.calendarpager.WeeksPager;
import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CalendarPagerAdapter extends RecyclerView.Adapter {

    // 0: month pages, 1: day pages, 2: week pages, otherwise month overview pages
    public final int type;
    /**
     * The pager that owns this adapter; every method casts it according to type, so a mismatched
     * pair fails with a ClassCastException on the first count or bind.
     */
    public final ViewGroup pagerView;

    public CalendarPagerAdapter(ViewGroup viewGroup, int type) {
        this.type = type;
        this.pagerView = viewGroup;
    }

    @Override
    public final int getItemCount() {
        int i = 0;
        // The count comes from a field of the owning pager; for day pages it is maxOffset, which
        // makes position maxOffset / 2 the page for today in onBindViewHolder.
        switch (this.type) {
            case 0:
                return ((MonthPagerView) this.pagerView).getItemCount();
            case 1:
                i = ((DayPager) this.pagerView).maxOffset;
                return i;
            case 2:
                return ((WeeksPager) this.pagerView).pageCount;
            default:
                i = ((MonthOverviewView) this.pagerView).pageCount;
                return i;
        }
    }

    /**
     * Every case works out the page's date from the position and pager fields alone, so a recycled
     * holder needs no memory of the position it showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.type) {
            case 0:
                MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
                ResultPair binding = monthViewHolder.binding;
                MonthView monthView = (MonthView) binding.monthView;
                TextView textView = (TextView) binding.titleView;
                CalendarPagerAdapter calendarPagerAdapter = monthViewHolder.owner;
                // The first configured calendar type drives the page date; when getOrNull yields
                // null it falls back to SHAMSI, and the day and overview cases repeat the same
                // fallback.
                List list = CalendarConstants.calendarTypes;
                CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, list);
                if (calendarType == null) {
                    calendarType = CalendarType.SHAMSI;
                }
                MonthPagerView monthPagerView = (MonthPagerView) calendarPagerAdapter.pagerView;
                long todayMillis = monthPagerView.todayMillis;
                // The result of positionOf is negated before dateAt; for example, if positionOf
                // gives 3, dateAt receives -3 together with todayMillis.
                BaseCalendar monthDate = calendarType.dateAt(-monthPagerView.positionOf(i), todayMillis);
                long startMillis = monthDate.startMillis();
                // selectedMonthValue and scrollHelper come from the pager, not the holder, so
                // every month page reads the same values.
                monthView.setData(startMillis, monthDate, monthPagerView.getSelectedMonthValue(), monthPagerView.scrollHelper);
                ((MonthView) binding.monthView).setOnSelectedDay(new ActionFunction(3, monthPagerView));
                textView.setText(DateUtils.monthTitle(monthDate));
                Integer hiddenPosition = monthPagerView.getHiddenMonthPosition();
                // Visibility 4 is View.INVISIBLE, which hides the title at hiddenMonthPosition but
                // keeps its space; any other position, or no hidden position, shows it with 0,
                // View.VISIBLE.
                textView.setVisibility(hiddenPosition != null && i == hiddenPosition.intValue() ? 4 : 0);
                return;
            case 1:
                DayViewHolder dayViewHolder = (DayViewHolder) holder;
                DayPickerBinding dayBinding = dayViewHolder.binding;
                DayPager dayPager = (DayPager) dayViewHolder.helper.pagerView;
                int defaultValue = DayPager.DEFAULT_VALUE;
                // Worked example: with maxOffset 1000, position 500 gives dayOffset 0 and jdn
                // equal to today, while position 501 gives -1 and jdn today + 1, so later
                // positions are later days.
                int dayOffset = (dayPager.maxOffset / 2) - i;
                long jdn = dayPager.today - dayOffset;
                List list2 = CalendarConstants.calendarTypes;
                CalendarType calendarType2 = (CalendarType) CollectionUtils.getOrNull(0, list2);
                if (calendarType2 == null) {
                    calendarType2 = CalendarType.SHAMSI;
                }
                // dayDate feeds only the year label; the month name and the holiday title are
                // derived from jdn separately.
                BaseCalendar dayDate = JulianDay.toCalendar(jdn, calendarType2);
                Context context = dayPager.getContext();
                NullChecks.checkNotNullExpressionValue("getContext(...)", context);
                TodayCache cache = DateUtils.cache;
                // The day's events are loaded at bind time for the day's millis and grouped by
                // key, and getHolidays uses that grouping to build the day's item list.
                LinkedHashMap eventsByKey = EventsStore.groupByKey(DateUtils.loadEvents(context, JulianDay.toMillis(jdn), EventQuery.DEFAULT_FLAGS, 1000));
                HolidayTypes holidayTypes = CalendarConstants.holidayTypes;
                // Without configured holiday types the day gets the shared empty list, so no cards
                // or timed events come from it.
                List holidays = holidayTypes == null ? EmptyList.INSTANCE : holidayTypes.getHolidays(jdn, eventsByKey);
                // createDayItems runs twice over the same list, first with true and then with
                // false, so the cards it returns for true always come first in the header.
                List dayItems = dayPager.createDayItems(holidays, true);
                ArrayList eventViews = CollectionUtils.toArrayList(dayItems);
                eventViews.addAll(dayPager.createDayItems(holidays, false));
                CalendarEvent header = (CalendarEvent) dayBinding.header;
                ViewGroup eventsContainer = (LinearLayout) header.eventsContainer;
                View scrollView = (NestedScrollView) dayBinding.scrollView;
                EventLayout eventLayout = (EventLayout) dayBinding.eventLayout;
                // Cleared first because a recycled holder still holds the cards of the day it
                // showed before; without this every rebind would stack more cards.
                eventsContainer.removeAllViews();
                // Of the day's items, the ClockRangeEvent ones with allDay2 set become extra
                // header cards, placed after the createDayItems cards.
                ArrayList clockEvents = new ArrayList();
                for (Object item : holidays) {
                    if (item instanceof ClockRangeEvent) {
                        clockEvents.add(item);
                    }
                }
                ArrayList allDayEvents = new ArrayList();
                Iterator it = clockEvents.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((ClockRangeEvent) next).allDay2) {
                        allDayEvents.add(next);
                    }
                }
                ArrayList allDayViews = new ArrayList(ListUtils.sizeOrDefault(allDayEvents, 10));
                Iterator it2 = allDayEvents.iterator();
                while (it2.hasNext()) {
                    ClockRangeEvent clockRangeEvent = (ClockRangeEvent) it2.next();
                    Context context2 = dayPager.getContext();
                    NullChecks.checkNotNullExpressionValue("getContext(...)", context2);
                    EventCardView eventCardView = new EventCardView(context2, clockRangeEvent);
                    // Each card's click goes through DelegatingClickListener together with the
                    // pager and the card's own event.
                    eventCardView.setOnClickListener(new DelegatingClickListener(0, dayPager, clockRangeEvent));
                    allDayViews.add(eventCardView);
                }
                eventViews.addAll(allDayViews);
                // isToday compares jdn with the pager's current today value; it marks the timeline
                // and is also handed to the year label's click listener below.
                boolean isToday = JulianDay.isSameDay(jdn, dayPager.getToday_Z9sgo4A());
                eventLayout.setToday(isToday);
                EventPositioner eventPositioner = eventLayout.timeScale;
                // Timed events are the ClockRangeEvent items with allDay2 unset, the complement of
                // the all-day header cards; two SelectorFunction filters then narrow them before
                // layout.
                ArrayList clockEvents2 = new ArrayList();
                Iterator it3 = holidays.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (next2 instanceof ClockRangeEvent) {
                        clockEvents2.add(next2);
                    }
                }
                ArrayList timedCandidates = new ArrayList();
                Iterator it4 = clockEvents2.iterator();
                while (it4.hasNext()) {
                    Object next3 = it4.next();
                    if (!((ClockRangeEvent) next3).allDay2) {
                        timedCandidates.add(next3);
                    }
                }
                List timedEvents = CollectionUtils.toList(CollectionUtils.filterBy(CollectionUtils.filterBy(timedCandidates, new SelectorFunction(4)), new SelectorFunction(5)));
                ArrayList positionedEvents = eventPositioner.events;
                // The positioner owns this list and keeps it between binds, so it is cleared and
                // refilled rather than replaced; clearing first keeps the previous day's events
                // out of the new layout.
                positionedEvents.clear();
                positionedEvents.ensureCapacity(timedEvents.size());
                positionedEvents.addAll(timedEvents);
                // Sorted in place before layoutEvents runs over the same list; invalidate then
                // asks for a redraw with the new positions.
                CollectionsKt.sortWith(positionedEvents, new SelectorFunction(6));
                eventPositioner.layoutEvents();
                eventLayout.invalidate();
                // Event taps, add-event taps and add-event drag state are all routed to the pager;
                // PagerCallbacks with code 1 turns off pager swiping while a drag is active.
                eventLayout.setOnEventClicked(new PagerCallbacks(dayPager, 0));
                eventLayout.setOnAddEventClicked(new AddEventClickListener(3, dayPager));
                eventLayout.setOnAddEventDragStateChanged(new PagerCallbacks(dayPager, 1));
                // Every card in eventViews, the createDayItems cards first and the all-day cards
                // last, goes into the cleared container with an 8 dp bottom margin converted by
                // dpToPx.
                for (Iterator it5 = eventViews.iterator(); it5.hasNext(); ) {
                    EventCardView eventCardView2 = (EventCardView) it5.next();
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams.bottomMargin = dayPager.dpToPx(8);
                    eventsContainer.addView(eventCardView2, layoutParams);
                }
                // One TouchState per bind, seeded with the system touch slop, is shared by the
                // scroll view's touch listener and by the header's click and long-click listeners,
                // so they all judge the same gesture.
                int scaledTouchSlop = ViewConfiguration.get(dayPager.getContext()).getScaledTouchSlop();
                TouchState touchState = new TouchState(scaledTouchSlop);
                scrollView.setOnTouchListener(new DayTouchListener(dayViewHolder, dayPager, touchState));
                // post queues the runnable on the view's UI thread, so it runs only after this
                // bind has returned.
                scrollView.post(new RunnableDispatcher(11, dayViewHolder, dayPager));
                TextView yearText = (TextView) header.yearText;
                TextView noEventText = (TextView) header.noEventText;
                TextView monthText = (TextView) header.monthText;
                TextView holidayText = (TextView) header.holidayText;
                // The year digits use the configured digit set, and the month name is looked up in
                // monthNames by jdn's month index, so that index must be within the list.
                yearText.setText(CalendarUtils.toDigits(dayDate.year, CalendarConstants.digits));
                monthText.setText((String) CalendarConstants.monthNames.get(JulianDay.monthOf(jdn)));
                CalendarType currentType = CalendarConstants.getCurrentType();
                // The holiday title uses the current calendar type, not the first configured one
                // used for dayDate; with no current type the text is set to null, and the blank
                // check below then hides it with 8, View.GONE.
                holidayText.setText(currentType != null ? DateUtils.formatHolidayTitle(JulianDay.toCalendar(jdn, currentType), 6) : null);
                CharSequence text = holidayText.getText();
                NullChecks.checkNotNullExpressionValue("getText(...)", text);
                holidayText.setVisibility(!StringsKt.isBlank(text) ? 0 : 8);
                // The no-event text shows only when there are neither header cards nor positioned
                // timed events; it reads positionedEvents after filtering, so events removed by
                // the filters count as none.
                noEventText.setVisibility((eventViews.isEmpty() && positionedEvents.size() == 0) ? 0 : 8);
                // The label clicks act only while touchState.clickable is set, and the long
                // presses only while longPressHandled is unset, so the shared TouchState decides
                // whether a gesture counts.
                yearText.setOnClickListener(new DayClickListener(touchState, dayPager, dayViewHolder, isToday));
                monthText.setOnClickListener(new DayPagerClickListener(touchState, dayPager, 2));
                holidayText.setOnClickListener(new DayPagerClickListener(touchState, dayPager, 0));
                noEventText.setOnClickListener(new DayPagerClickListener(touchState, dayPager, 1));
                yearText.setOnLongClickListener(new DayPagerLongClickListener(0, touchState, dayPager));
                monthText.setOnLongClickListener(new DayPagerLongClickListener(1, touchState, dayPager));
                ((FrameLayout) dayBinding.root).setContentDescription(dayPager.getContentDescription());
                return;
            case 2:
                WeekViewHolder weekViewHolder = (WeekViewHolder) holder;
                WeeksPager weeksPager = (WeeksPager) weekViewHolder.owner.pagerView;
                int defaultWeekValue = WeeksPager.DEFAULT_VALUE;
                // Worked example: with pageCount 200, halfPageCount is 100, so position 100 passes
                // 0 to getStartMillisOfWeek and position 103 passes -3.
                int halfPageCount = weeksPager.pageCount / 2;
                WeekView weekView = (WeekView) weekViewHolder.binding.weekView;
                long weekStartMillis = WeeksPager.getStartMillisOfWeek(halfPageCount - i);
                // The selected day comes from the pager and not from the position, so every week
                // page marks the same selected date.
                JulianDay itemAtOffset = new JulianDay(weeksPager.selectedDate);
                DayStyle sharedDayViewData = weeksPager.weekAdapter;
                NullChecks.checkNotNullParameter("sharedDayViewData", sharedDayViewData);
                // The seven days from weekStartMillis, the shared day data, the selection, the
                // optional week number and the day count are all set before invalidate redraws
                // with them.
                weekView.setDays(JulianDay.daysInWeek(7, weekStartMillis));
                weekView.setSharedDayViewData(sharedDayViewData);
                weekView.setSelectedDay_9VTh7oU(itemAtOffset);
                // The week-of-year number is passed as null when showWeekOfYear is off.
                weekView.setWeekOfYearStart(CalendarConstants.showWeekOfYear ? Integer.valueOf(JulianDay.weekOfYear(weekStartMillis)) : null);
                weekView.setDayCount(7);
                weekView.invalidate();
                ((WeekView) weekViewHolder.binding.weekView).setOnSelectedDay(new ActionFunction(5, weeksPager));
                return;
            default:
                ContainerViewHolder containerViewHolder = (ContainerViewHolder) holder;
                MonthOverviewBinding monthOverviewBinding = containerViewHolder.binding;
                CalendarPagerAdapter calendarPagerAdapter2 = containerViewHolder.owner;
                List list6 = CalendarConstants.calendarTypes;
                CalendarType calendarType3 = (CalendarType) CollectionUtils.getOrNull(0, list6);
                if (calendarType3 == null) {
                    calendarType3 = CalendarType.SHAMSI;
                }
                MonthOverviewView overviewPager = (MonthOverviewView) calendarPagerAdapter2.pagerView;
                long todayJdn = overviewPager.todayJdn;
                // The month offset is the position minus pageCount / 2; with pageCount 200,
                // position 99 passes -1 to dateAt along with todayJdn.
                BaseCalendar overviewDate = calendarType3.dateAt(-((overviewPager.pageCount / 2) - i), todayJdn);
                long startMillis2 = overviewDate.startMillis();
                MonthView monthView2 = (MonthView) monthOverviewBinding.monthView;
                MonthOverviewView overviewPager2 = (MonthOverviewView) calendarPagerAdapter2.pagerView;
                // Overview pages pass null as the selection, unlike month pages, and share the
                // pager's monthModel.
                monthView2.setData(startMillis2, overviewDate, null, overviewPager2.monthModel);
                ((MonthView) monthOverviewBinding.monthView).setOnSelectedDay(new ActionFunction(6, overviewPager2));
                return;
        }
    }

    /**
     * Builds one holder for the adapter's kind. Required children are looked up one by one while
     * missingId holds the id being checked, so the exception names the first view that is absent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        String string;
        switch (this.type) {
            case 0:
                Context context = viewGroup.getContext();
                NullChecks.checkNotNullExpressionValue("getContext(...)", context);
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
                NullChecks.checkNotNullExpressionValue("from(...)", layoutInflaterFrom);
                // Inflated with attachToRoot false, so the parent only supplies layout params and
                // the view is not added to it here.
                View viewInflate = layoutInflaterFrom.inflate(R.layout.item_month_container, viewGroup, false);
                int missingId = R.id.titleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.titleView);
                if (textView != null) {
                    missingId = R.id.monthView;
                    MonthView monthView = (MonthView) ViewBindings.findChildViewById(viewInflate, R.id.monthView);
                    if (monthView != null) {
                        ResultPair resultPair = new ResultPair((LinearLayout) viewInflate, textView, monthView, 6);
                        return new MonthViewHolder(this, resultPair);
                    }
                }
                string = viewInflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            case 1:
                Context context2 = viewGroup.getContext();
                NullChecks.checkNotNullExpressionValue("getContext(...)", context2);
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(context2);
                NullChecks.checkNotNullExpressionValue("from(...)", layoutInflaterFrom2);
                View viewInflate2 = layoutInflaterFrom2.inflate(R.layout.item_calendar_event, viewGroup, false);
                int missingId2 = R.id.appBar;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(viewInflate2, R.id.appBar);
                if (appBarLayout != null) {
                    missingId2 = R.id.eventLayout;
                    EventLayout eventLayout = (EventLayout) ViewBindings.findChildViewById(viewInflate2, R.id.eventLayout);
                    if (eventLayout != null) {
                        missingId2 = R.id.eventsList;
                        LinearLayout eventsList = (LinearLayout) ViewBindings.findChildViewById(viewInflate2, R.id.eventsList);
                        if (eventsList != null) {
                            missingId2 = R.id.header;
                            // Header children are searched inside the header view and tracked with
                            // their own headerMissingId, so a missing one is reported through the
                            // header's resources.
                            View headerView = ViewBindings.findChildViewById(viewInflate2, R.id.header);
                            if (headerView != null) {
                                int headerMissingId = R.id.monthText;
                                TextView monthTextView = (TextView) ViewBindings.findChildViewById(headerView, R.id.monthText);
                                if (monthTextView != null) {
                                    headerMissingId = R.id.yearText;
                                    TextView yearTextView = (TextView) ViewBindings.findChildViewById(headerView, R.id.yearText);
                                    if (yearTextView != null) {
                                        headerMissingId = R.id.eventsContainer;
                                        LinearLayout eventsContainer = (LinearLayout) ViewBindings.findChildViewById(headerView, R.id.eventsContainer);
                                        if (eventsContainer != null) {
                                            headerMissingId = R.id.noEventText;
                                            TextView noEventTextView = (TextView) ViewBindings.findChildViewById(headerView, R.id.noEventText);
                                            if (noEventTextView != null) {
                                                headerMissingId = R.id.holidayText;
                                                TextView holidayTextView = (TextView) ViewBindings.findChildViewById(headerView, R.id.holidayText);
                                                if (holidayTextView != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) headerView;
                                                    CalendarEvent header = new CalendarEvent(monthTextView, yearTextView, eventsContainer, noEventTextView, holidayTextView);
                                                    missingId2 = R.id.scrollView;
                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(viewInflate2, R.id.scrollView);
                                                    if (nestedScrollView != null) {
                                                        missingId2 = R.id.topSpace;
                                                        NestedScrollView nestedScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(viewInflate2, R.id.topSpace);
                                                        if (nestedScrollView2 != null) {
                                                            DayPickerBinding dayPickerBinding = new DayPickerBinding((FrameLayout) viewInflate2, appBarLayout, eventLayout, eventsList, header, nestedScrollView, nestedScrollView2);
                                                            DayViewHolder dayViewHolder = new DayViewHolder(this, dayPickerBinding);
                                                            // Added once per holder, so a recycled page that is bound
                                                            // again keeps one listener.
                                                            appBarLayout.addOnLayoutChangeListener(new DayLayoutChangeListener((DayPager) this.pagerView, dayViewHolder));
                                                            return dayViewHolder;
                                                        }
                                                    }
                                                    // Reached when scrollView or topSpace is missing
                                                    // after all the header checks passed.
                                                    string = viewInflate2.getResources().getResourceName(missingId2);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(string));
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when any header child is missing, and names that child.
                                string = headerView.getResources().getResourceName(headerMissingId);
                                throw new NullPointerException("Missing required view with ID: ".concat(string));
                            }
                        }
                    }
                }
                // Reached when appBar, eventLayout, eventsList or header itself is missing.
                string = viewInflate2.getResources().getResourceName(missingId2);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            case 2:
                Context context3 = viewGroup.getContext();
                NullChecks.checkNotNullExpressionValue("getContext(...)", context3);
                LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(context3);
                NullChecks.checkNotNullExpressionValue("from(...)", layoutInflaterFrom3);
                View viewInflate3 = layoutInflaterFrom3.inflate(R.layout.item_calendar, viewGroup, false);
                // The whole inflated root is the WeekView and serves as both views of the binding;
                // a null root throws with the name rootView.
                if (viewInflate3 != null) {
                    WeekView weekView = (WeekView) viewInflate3;
                    DependencyDao dependencyDao = new DependencyDao(weekView, weekView, 6, false);
                    WeekViewHolder weekViewHolder = new WeekViewHolder(this, dependencyDao);
                    return weekViewHolder;
                }
                throw new NullPointerException("rootView");
            default:
                Context context4 = viewGroup.getContext();
                NullChecks.checkNotNullExpressionValue("getContext(...)", context4);
                LayoutInflater layoutInflaterFrom4 = LayoutInflater.from(context4);
                NullChecks.checkNotNullExpressionValue("from(...)", layoutInflaterFrom4);
                View viewInflate4 = layoutInflaterFrom4.inflate(R.layout.item_month_overview_container, viewGroup, false);
                // The overview layout needs only monthView; the root itself must be a
                // LinearLayout, or the cast below fails.
                MonthView monthView2 = (MonthView) ViewBindings.findChildViewById(viewInflate4, R.id.monthView);
                if (monthView2 == null) {
                    String resourceName = viewInflate4.getResources().getResourceName(R.id.monthView);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                LinearLayout linearLayout3 = (LinearLayout) viewInflate4;
                MonthOverviewBinding monthOverviewBinding = new MonthOverviewBinding(5, linearLayout3, monthView2);
                ContainerViewHolder containerViewHolder = new ContainerViewHolder(this, monthOverviewBinding);
                return containerViewHolder;
        }
    }
}
