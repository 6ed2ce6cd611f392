/*
 * Stand-in for the recurrence-rule library's numbered weekday (com.github.PhilJay:RRule, not
 * served): one BYDAY entry such as MO (ordinal 0) or 2TU / -1FR.
 */
package rrule;

public final class WeekdayEntry {
    /** 0 for every such weekday, else the n-th (negative counts from the end). */
    public final int ordinal;
    public final Weekday weekday;

    public WeekdayEntry(int ordinal, Weekday weekday) {
        this.ordinal = ordinal;
        this.weekday = weekday;
    }
}
