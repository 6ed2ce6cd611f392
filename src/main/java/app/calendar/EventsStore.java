/*
 * Holds calendar events in a map keyed by month * 100 + day and answers which events fall on a
 * given BaseCalendar date. groupByKey builds such a map from a flat list. getEventsForDate first
 * takes the regular events stored under the date's key whose calendar id matches. It then adds
 * irregular events, picked by the date's CalendarType and calendar id from one of four per-type
 * maps in IrregularCalendarEventsStore and kept only when their date equals the requested one.
 * Equality, hash and text all come from the map.
 */
package app.calendar;

import kotlin.NoWhenBranchMatchedException;

import app.calendar4.DateUtils;
import app.store.IrregularCalendarEventsStore;
import calendar.BaseCalendar;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import u4.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventsStore {

    public final Map<Integer, List<CalendarEvent>> eventsByKey;

    public EventsStore(final Map<Integer, List<CalendarEvent>> eventsByKey) {
        this.eventsByKey = eventsByKey;
    }

    // Groups events by month * 100 + day
    public static LinkedHashMap<Integer, List<CalendarEvent>> groupByKey(List<CalendarEvent> list) {
        // LinkedHashMap keeps keys in order of first appearance and each list in input order; an
        // empty input gives an empty map.
        LinkedHashMap<Integer, List<CalendarEvent>> linkedHashMap = new LinkedHashMap<>();
        for (CalendarEvent next : list) {
            BaseCalendar baseCalendar = next.date;
            // E.g. month 12, day 25 gives key 1225, and month 3, day 5 gives 305.
            Integer num = baseCalendar.month * 100 + baseCalendar.day;
            List<CalendarEvent> obj = linkedHashMap.get(num);
            // The first event for a key creates its list; later events with the same key append to
            // it.
            if (obj == null) {
                obj = new ArrayList<>();
                linkedHashMap.put(num, obj);
            }
            obj.add(next);
        }
        
        return linkedHashMap;
    }

    public static final List getEventsForDate(Map<Integer, List<CalendarEvent>> eventsByKey, BaseCalendar date, IrregularCalendarEventsStore irregularCalendarEventsStore) {
        Iterable iterable;

        // Only the store is checked for null; a null date fails at its first field read in
        // getRegularEventsForDate.
        Intrinsics.checkNotNullParameter("irregularCalendarEventsStore", (Object) irregularCalendarEventsStore);
        
        Iterable iterable2 = getRegularEventsForDate(eventsByKey, date);
        
        // The calendar id is the key into whichever per-type map is chosen below.
        int i = date.calendarId;
        CalendarType type = DateUtils.calendarTypeOf(date);
        Intrinsics.checkNotNullParameter("type", (Object) type);
        
        int ordinal = type.ordinal();
        
        // CalendarType ordinals 0 to 3 select the first to fourth type maps in order; any other
        // ordinal throws NoWhenBranchMatchedException.
        if (ordinal == 0) {
            iterable = (List) ((CalendarEventsMap) irregularCalendarEventsStore.firstTypeEvents).get(i);
        } else if (ordinal == 1) {
            iterable = (List) ((CalendarEventsMap) irregularCalendarEventsStore.secondTypeEvents).get(i);
        } else if (ordinal == 2) {
            iterable = (List) ((CalendarEventsMap) irregularCalendarEventsStore.thirdTypeEvents).get(i);
        } else {
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            iterable = (List) ((CalendarEventsMap) irregularCalendarEventsStore.fourthTypeEvents).get(i);
        }
        if (iterable == null) {
            iterable = null;
        }
        Iterable iterable3 = iterable;
        if (iterable3 == null) {
            // No list for the calendar id yields no irregular events rather than a null result.
            iterable3 = EmptyList.INSTANCE;
        }

        ArrayList filter = new ArrayList();
        for (Object next : iterable3) {
            CalendarEvent calendarEvent = (CalendarEvent) next;
            // Irregular events must match the whole date through BaseCalendar.equals, not just the
            // month and day.
            if (calendarEvent.date.equals(date)) {
                filter.add(next);
            }
        }
        // Regular events are passed to CollectionUtils.plus first, followed by the filtered
        // irregular ones.
        return CollectionUtils.plus(iterable2, filter);
    }

    // Events of the date's month and day whose calendar matches or is -1 (any)
    public static final List getRegularEventsForDate(Map<Integer, List<CalendarEvent>> eventsByKey, BaseCalendar date) {
        // Uses the same month * 100 + day key as groupByKey; a missing key returns EmptyList.
        List list = (List) eventsByKey.get(date.month * 100 + date.day);
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        // Filtering into a new ArrayList leaves the stored list unchanged and keeps its order;
        // with calendarId 2 and stored ids 2, -1, 1, the first two remain.
        ArrayList listCopy = new ArrayList();
        for (Object next : list) {
            int i = ((CalendarEvent) next).date.calendarId;
            if (i == date.calendarId || i == -1) {
                listCopy.add(next);
            }
        }
        return listCopy;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EventsStore)) {
            return false;
        }
        EventsStore eventsStore = (EventsStore) other;
        Map<Integer, List<CalendarEvent>> map = eventsStore.eventsByKey;
        // Two stores are equal exactly when their maps are equal, and hashCode below uses the same
        // map, keeping the two consistent.
        return Intrinsics.areEqual(this.eventsByKey, map);
    }

    @Override
    public final int hashCode() {
        return this.eventsByKey.hashCode();
    }

    @Override
    public final String toString() {
        return "EventsStore(store=" + this.eventsByKey + ")";
    }
}
