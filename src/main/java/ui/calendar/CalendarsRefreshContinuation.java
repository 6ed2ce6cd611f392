/*
 * Renders the date picker's calendars view from the current view-model state. It reads the
 * selected calendar type and Julian day number from the CalendarViewModel behind stateFlow and
 * builds one row per calendar type on the first run. It then fills each row, the month title, the
 * today label and a two-line year-progress summary. invoke makes a fresh copy through create and
 * runs it at once with Unit, so every call renders from whatever state is current; the Boolean
 * argument is unboxed but otherwise unused.
 */
package ui.calendar;

import kotlin.Lazy;
import app.binding.CalendarRowHolder;
import app.calendar.CalendarType;
import app.calendar.JulianDay;
import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;
import globals.CalendarConstants;

import kotlin.Unit;

import cache.TodayCache;

import calendar.BaseCalendar;

import collections.ArrayUtils;
import collections.CollectionSizes;
import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import databinding.DatePickerBinding;

import ir.milara.ui.common.CalendarsFlow;
import ir.milara.ui.common.CalendarsView;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import results.MathUtils;

import u4.Intrinsics;

import ui.binding.DayPickerBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.C1_2;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CalendarsRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatePickerBinding binding;
    public final Lazy stateFlow;

    /**
     * Arity 2 is passed to the SuspendLambda base. stateFlow and binding are carried into every
     * copy that create makes.
     */
    public CalendarsRefreshContinuation(Lazy event, DatePickerBinding datePickerBinding, Continuation completion) {
        super(2, completion);
        stateFlow = event;
        binding = datePickerBinding;
    }

    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        CalendarsRefreshContinuation continuation = (CalendarsRefreshContinuation) create(bool, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        return new CalendarsRefreshContinuation(stateFlow, binding, completion);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any view is touched.
        MathUtils.throwOnFailure(obj);
        // Updates the calendar rows, the month title, the today label and the details text
        CalendarType chosenCalendarType = (CalendarType) ((CalendarViewModel)stateFlow.getValue()).selectedType.getValue();
        CalendarsView calendarsView = (CalendarsView) binding.calendarsView;
        long jdn = ((JulianDay) ((CalendarViewModel)stateFlow.getValue()).selectedDate.getValue()).jdn;
        // typesFor derives the list of calendar types to show from CALENDAR_TYPES and the chosen
        // type. Its order decides which row displays which calendar, because rows and types are
        // paired by position below.
        ArrayList calendarTypes = CollectionUtils.typesFor(CalendarConstants.CALENDAR_TYPES, chosenCalendarType);
        DayPickerBinding DayPickerBinding = calendarsView.binding;
        Intrinsics.checkNotNullParameter("chosenCalendarType", chosenCalendarType);
        Context context = calendarsView.getContext();
        Unit unit = Unit.INSTANCE;
        // Without a context no row can be inflated and no string loaded, so the whole refresh is
        // skipped and Unit is returned.
        if (context == null) {
            return unit;
        }
        CalendarsFlow calendarsFlow = (CalendarsFlow) DayPickerBinding.calendarsFlow;
        TextView todayLabel = (TextView) DayPickerBinding.todayLabel;

        // Rows are created only while the holder is empty; later calls reuse them
        if (((List) calendarsFlow.items).isEmpty()) {
            ArrayList<CalendarRowHolder> calendarRowHolders = new ArrayList<>(CollectionSizes.sizeOr(calendarTypes, 10));
            Iterator it = calendarTypes.iterator();
            while (it.hasNext()) {
                CalendarType calendarType = (CalendarType) it.next();
                Context context1 = calendarsFlow.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context1);
                LayoutInflater layoutInflater = LayoutInflater.from(context1);
                Intrinsics.checkNotNullExpressionValue("from(...)", layoutInflater);
                // Each row is inflated without a parent, and its four child views are then looked
                // up in turn. missingId always holds the ID currently being sought, so the error
                // below can name it.
                View rowView = layoutInflater.inflate(2131492904, null, false);
                int missingId = 2131296478;
                TextView dayText = (TextView) ViewBindings.findChildViewById(rowView, 2131296478);
                if (dayText != null) {
                    missingId = 2131296655;
                    TextView weekText = (TextView) ViewBindings.findChildViewById(rowView, 2131296655);
                    if (weekText != null) {
                        missingId = 2131296696;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rowView, 2131296696);
                        if (titleText != null) {
                            missingId = 2131296980;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rowView, 2131296980);
                            if (linearLayout != null) {
                                LinearLayout root = (LinearLayout) rowView;
                                CalendarRowHolder rowHolder = new CalendarRowHolder(root, dayText, weekText, titleText, linearLayout);
                                Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                                C1_2.I(root);
                                calendarRowHolders.add(rowHolder);
                                continue;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The loop ends with a
                // NullPointerException naming the first missing child. calendarsFlow.items is then
                // never reassigned, so it stays empty and the next refresh tries to build the rows
                // again.
                String resourceName = rowView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            calendarsFlow.items = calendarRowHolders;
            ArrayList views = new ArrayList<>(CollectionSizes.sizeOr(calendarRowHolders, 10));
            Iterator it2 = calendarRowHolders.iterator();
            while (it2.hasNext()) {
                CalendarRowHolder holder = (CalendarRowHolder) it2.next();
                // Both the container and the week text send their clicks to calendarsFlow itself,
                // so it is the click listener for every row.
                holder.container.setOnClickListener(calendarsFlow);
                holder.weekView.setOnClickListener(calendarsFlow);
                views.add(holder.root);
            }

            // Rows are added to the flow's parent, not to the flow. Each gets a freshly generated
            // ID, and those IDs are registered with setReferencedIds. If the parent is not a
            // ViewGroup, the rows are built and stored in items but never attached or referenced.
            ViewParent parent = calendarsFlow.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                ArrayList integers = new ArrayList<>(CollectionSizes.sizeOr(views, 10));
                Iterator it3 = views.iterator();
                while (it3.hasNext()) {
                    View view = (View) it3.next();
                    int generateViewId = View.generateViewId();
                    view.setId(generateViewId);
                    viewGroup.addView(view);
                    integers.add(Integer.valueOf(generateViewId));
                }
                calendarsFlow.setReferencedIds(CollectionUtils.toIntArray(integers));
            }
        }

        // Populate the calendars holder
        Iterator it4 = ((Iterable)calendarsFlow.items).iterator();
        Iterator it5 = calendarTypes.iterator();
        ArrayList list = new ArrayList<>(Math.min(CollectionSizes.sizeOr((Iterable)calendarsFlow.items, 10), CollectionSizes.sizeOr(calendarTypes, 10)));
        // Rows and calendar types are walked in lockstep, and the loop stops at the shorter of the
        // two. If the type list is longer than the rows built on the first run, the extra types
        // get no row.
        while (it4.hasNext() && it5.hasNext()) {
            Object next = it4.next();
            CalendarType calendarType = (CalendarType) it5.next();
            CalendarRowHolder holder = (CalendarRowHolder) next;
            // Every row converts the same day number into its own calendar, so all rows show one
            // day in different calendars. The describe text becomes the container's accessibility
            // description.
            BaseCalendar baseCalendar = JulianDay.toBaseCalendar(jdn, calendarType);
            String describe = DateUtils.describe(baseCalendar, 6);
            TextView dayView = holder.dayView;
            TextView weekView = holder.weekView;
            dayView.setText(CalendarUtils.toDigits(baseCalendar.dayOfMonth, CalendarConstants.DIGITS));
            holder.titleView.setText(DateUtils.formatWeekday(baseCalendar));
            holder.container.setContentDescription(describe);
            weekView.setText(DateUtils.formatDayNumber(baseCalendar));
            weekView.setContentDescription(DateUtils.formatDayNumber(baseCalendar));
            list.add(unit);
        }

        // Populate the month title
        TextView monthTitle = (TextView) DayPickerBinding.monthTitle;
        monthTitle.setText(JulianDay.formatMonthName(jdn));

        // Show/hide the today label
        Date date = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        // Today comes from the device clock in the default time zone and is converted to a day
        // number. If it matches the selected day the label is hidden; otherwise it is shown with a
        // resource-formatted text for the selected day.
        if (JulianDay.isSameDay(DateUtils.toJulianDay(gregorianCalendar).toJdn(), jdn)) {
            todayLabel.setVisibility(8);
        } else {
            todayLabel.setVisibility(0);
            Resources resources = calendarsView.getResources();
            Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
            todayLabel.setText(DateUtils.formatTodayLabel(resources, jdn));
        }

        // Populate details bar
        String[] lines = new String[2];
        Object[] remainingArgs = new Object[3];
        Object[] passedArgs = new Object[3];
        BaseCalendar selectedCalendar = JulianDay.toBaseCalendar(jdn, chosenCalendarType);
        int month = selectedCalendar.month;
        int year = selectedCalendar.year;
        // The year's bounds are day numbers in the chosen calendar. yearStart is day 1 of month 1,
        // and yearEnd is the day before day 1 of the next year, so year length always comes from
        // the calendar conversion itself.
        long yearStart = JulianDay.toJdn(chosenCalendarType, year, 1, 1);
        long yearEnd = JulianDay.toJdn(chosenCalendarType, year + 1, 1, 1) - 1;
        // dayOfYear is zero-based: it is 0 on the first day of the year, and 1 is added when it is
        // printed.
        int dayOfYear = (int) (jdn - yearStart);
        double one = 1;
        // Week numbers start at 1 and are shifted by the weekday offset. For example, dayOfYear 10
        // with offset 3 gives ceil(1 + 7/7.0) = 2, while dayOfYear 0 with offset 3 gives ceil(1 -
        // 0.43) = 1, so days before the offset still fall in week 1.
        int weekOfYear = (int) Math.ceil(one + ((dayOfYear - DateUtils.dayOfWeekOffset(JulianDay.weekdayOf(jdn))) / 7.0d));
        // Applies the same formula to the year's last day, so weeksInYear minus weekOfYear below
        // is the number of weeks left after the current one.
        int weeksInYear = (int) Math.ceil(one + (((((int) (yearEnd - yearStart)) - DateUtils.dayOfWeekOffset(JulianDay.weekdayOf(yearEnd))) * 1.0d) / 7.0d));

        passedArgs[0] = CalendarUtils.toDigits(dayOfYear + 1, CalendarConstants.DIGITS);
        passedArgs[1] = CalendarUtils.toDigits(weekOfYear, CalendarConstants.DIGITS);
        passedArgs[2] = CalendarUtils.toDigits(month, CalendarConstants.DIGITS);
        // The first line puts the one-based day of year, the week of year and the month number,
        // each passed through toDigits, into a string resource.
        String string = context.getString(2131886514, passedArgs);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        // Remaining days exclude today, so on the year's last day yearEnd minus jdn is 0.
        // Remaining months use a fixed count of 12.
        remainingArgs[0] = CalendarUtils.toDigits((int) (yearEnd - jdn), CalendarConstants.DIGITS);
        remainingArgs[1] = CalendarUtils.toDigits(weeksInYear - weekOfYear, CalendarConstants.DIGITS);
        remainingArgs[2] = CalendarUtils.toDigits(12 - month, CalendarConstants.DIGITS);
        lines[0] = string;
        // The two formatted lines are then joined with a newline into detailsText.
        lines[1] = context.getString(2131886212, remainingArgs);
        ((TextView) DayPickerBinding.detailsText).setText(CollectionUtils.joinToString(ArrayUtils.asList(lines), "\n", null, null, null, 62));
        return unit;
    }
}
