/*
 * The tile's name of the date helpers (DateUtils), whose static members it reaches through.
 */
package app.calendar4;

public final class DateHelper extends DateUtils {
}
