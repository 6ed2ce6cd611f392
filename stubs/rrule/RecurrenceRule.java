/*
 * Stand-in for the recurrence-rule library's rule (com.github.PhilJay:RRule, not served): the
 * fields of an RFC 5545 RRULE, parsed from its "RRULE:FREQ=…;…" text and written back to it.
 */
package rrule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RecurrenceRule {
    /** UNTIL's UTC date-time form. */
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);

    static {
        FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public Frequency frequency = Frequency.Daily;
    public int interval;
    public Date until;
    public int count;
    public final ArrayList<Integer> byYearDay = new ArrayList<>();
    public final ArrayList<Integer> byMonth = new ArrayList<>();
    public final ArrayList<Integer> byMonthDay = new ArrayList<>();
    public final ArrayList<Integer> byWeekNo = new ArrayList<>();
    public final ArrayList<Integer> bySetPos = new ArrayList<>();
    /** The BYDAY entries. */
    public final ArrayList<WeekdayEntry> days = new ArrayList<>();
    public Weekday wkst;

    public RecurrenceRule() {
    }

    /** Parses an RRULE, with or without its "RRULE:" prefix; an unknown part throws. */
    public RecurrenceRule(String text) throws ParseException {
        for (String part : text.replace("RRULE:", "").split(";")) {
            String[] pair = part.split("=", 2);
            String value = pair.length > 1 ? pair[1] : "";
            switch (pair[0]) {
                case "FREQ": frequency = Frequency.valueOf(value.charAt(0) + value.substring(1).toLowerCase(Locale.ROOT)); break;
                case "INTERVAL": interval = Integer.parseInt(value); break;
                case "UNTIL": until = FORMAT.parse(value.length() == 8 ? value + "T000000Z" : value); break;
                case "COUNT": count = Integer.parseInt(value); break;
                case "BYYEARDAY": readInts(value, byYearDay); break;
                case "BYMONTH": readInts(value, byMonth); break;
                case "BYMONTHDAY": readInts(value, byMonthDay); break;
                case "BYWEEKNO": readInts(value, byWeekNo); break;
                case "BYSETPOS": readInts(value, bySetPos); break;
                case "WKST": wkst = Weekday.fromCode(value); break;
                case "BYDAY":
                    for (String day : value.split(",")) {
                        int split = day.length() - 2;
                        days.add(new WeekdayEntry(split > 0 ? Integer.parseInt(day.substring(0, split)) : 0, Weekday.fromCode(day.substring(split))));
                    }
                    break;
                default: throw new IllegalArgumentException("Unknown RRULE part: " + part);
            }
        }
    }

    public final Frequency getFreq() {
        return frequency;
    }

    public final List<WeekdayEntry> getByDay() {
        return days;
    }

    /** Writes the numbers comma-separated into the builder. */
    public static void appendInto(List<Integer> values, StringBuilder builder) {
        for (int index = 0; index < values.size(); index++) {
            builder.append(index == 0 ? "" : ",").append(values.get(index));
        }
    }

    private static void readInts(String value, List<Integer> into) {
        for (String number : value.split(",")) {
            into.add(Integer.parseInt(number));
        }
    }
}
