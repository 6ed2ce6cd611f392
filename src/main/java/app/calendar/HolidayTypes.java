/*
 * The holiday and observance sources the user has chosen (preference "holiday_types", by default
 * the sources of the app language), with their events read from the holidays.txt data that ships
 * with the app. getHolidays (also eventsForDay) answers a day's events: the enabled sources' events
 * of its date in each calendar, days off first as the day page orders them, and the device
 * calendar's events of that day.
 */
package app.calendar;

import android.content.SharedPreferences;

import app.store.IrregularCalendarEventsStore;
import calendar.BaseCalendar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HolidayTypes {

    public static final Set<String> PERSIAN_TYPES = setOf("iran_holidays", "international");
    public static final Set<String> AFGHAN_TYPES = setOf("afghanistan_holidays", "international");
    public static final Set<String> DEFAULT_TYPES = setOf("international");
    /** The sources of a language without a set of its own. */
    public static final Set<String> defaults = DEFAULT_TYPES;

    /** Every line of holidays.txt, split in its fields. */
    private static List<String[]> data;

    public final Set<String> enabledTypes;
    /** The yearly events of the enabled sources by calendar type, keyed month * 100 + day. */
    private final Map<CalendarType, Map<Integer, List<CalendarEvent>>> yearlyEvents = new LinkedHashMap<>();
    /** The events of the enabled sources that fall on one year only. */
    private final IrregularCalendarEventsStore irregularEvents;

    public HolidayTypes(final SharedPreferences preferences, final AppLanguage language, final Set<String> extraTypes) {
        Set<String> languageTypes = language == AppLanguage.FA_AF || language == AppLanguage.PS ? AFGHAN_TYPES
                : language == AppLanguage.FA ? PERSIAN_TYPES : language.hasHolidays() ? DEFAULT_TYPES : Collections.<String>emptySet();
        Set<String> types = new HashSet<>(preferences.getStringSet("holiday_types", languageTypes));
        types.addAll(extraTypes);
        this.enabledTypes = Collections.unmodifiableSet(types);
        Map<CalendarType, List<CalendarEvent>> oneYearEvents = new LinkedHashMap<>();
        for (CalendarType type : CalendarType.values()) {
            oneYearEvents.put(type, new ArrayList<CalendarEvent>());
        }
        List<CalendarEvent> yearly = new ArrayList<>();
        for (String[] fields : readData()) {
            if (!types.contains(fields[0])) {
                continue;
            }
            CalendarType type = CalendarType.valueOf(fields[1]);
            BaseCalendar date = new BaseCalendar(type, Integer.parseInt(fields[2]), Integer.parseInt(fields[3]), Integer.parseInt(fields[4]));
            CalendarEvent event = fields[5].equals("1") ? new HolidayEvent(fields[6], true, date) : new ObservanceEvent(fields[6], false, date);
            if (date.year == -1) {
                yearly.add(event);
            } else {
                oneYearEvents.get(type).add(event);
            }
        }
        for (CalendarType type : CalendarType.values()) {
            List<CalendarEvent> ofType = new ArrayList<>();
            for (CalendarEvent event : yearly) {
                if (event.date.type == type) {
                    ofType.add(event);
                }
            }
            this.yearlyEvents.put(type, EventsStore.groupByKey(ofType));
        }
        this.irregularEvents = new IrregularCalendarEventsStore(oneYearEvents.get(CalendarType.SHAMSI), oneYearEvents.get(CalendarType.ISLAMIC), oneYearEvents.get(CalendarType.GREGORIAN));
    }

    /** The day's events: the enabled sources' days off, their observances, then the device's events. */
    public List getHolidays(final long jdn, final Map<Integer, List<CalendarEvent>> deviceEventsByKey) {
        List<CalendarEvent> holidays = new ArrayList<>();
        List<CalendarEvent> observances = new ArrayList<>();
        for (CalendarType type : CalendarType.values()) {
            for (Object next : EventsStore.getEventsForDate(this.yearlyEvents.get(type), JulianDay.toCalendar(jdn, type), this.irregularEvents)) {
                CalendarEvent event = (CalendarEvent) next;
                (event.allDay ? holidays : observances).add(event);
            }
        }
        holidays.addAll(observances);
        holidays.addAll(EventsStore.getRegularEventsForDate(deviceEventsByKey, JulianDay.toCalendar(jdn, CalendarType.GREGORIAN)));
        return holidays;
    }

    public List eventsForDay(final long jdn, final Map<Integer, List<CalendarEvent>> deviceEventsByKey) {
        return getHolidays(jdn, deviceEventsByKey);
    }

    private static synchronized List<String[]> readData() {
        if (data == null) {
            List<String[]> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(HolidayTypes.class.getResourceAsStream("holidays.txt"), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        lines.add(line.split(";", 7));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("holidays.txt", e);
            }
            data = lines;
        }
        return data;
    }

    private static Set<String> setOf(final String... types) {
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(types)));
    }
}
