/*
 * Stand-in for the recurrence-rule library's frequency (com.github.PhilJay:RRule, not served):
 * the FREQ values the app offers, written in their RFC 5545 form.
 */
package rrule;

public enum Frequency {
    Daily, Weekly, Monthly, Yearly;

    @Override
    public String toString() {
        return name().toUpperCase(java.util.Locale.ROOT);
    }
}
