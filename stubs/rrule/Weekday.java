/*
 * Stand-in for the recurrence-rule library's weekday (com.github.PhilJay:RRule, not served):
 * Monday first, each with its two-letter RFC 5545 code.
 */
package rrule;

public enum Weekday {
    Monday("MO"), Tuesday("TU"), Wednesday("WE"), Thursday("TH"), Friday("FR"), Saturday("SA"), Sunday("SU");

    /** The two-letter code used in BYDAY and WKST. */
    public final String code;

    Weekday(String code) {
        this.code = code;
    }

    /** The weekday with the given code, or null. */
    public static Weekday fromCode(String code) {
        for (Weekday weekday : values()) {
            if (weekday.code.equals(code)) {
                return weekday;
            }
        }
        return null;
    }
}
