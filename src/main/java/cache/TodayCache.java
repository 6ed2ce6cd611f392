/*
 * The type of the date helpers' todayCache fields, which the screens read before they take
 * today's Julian day from the clock. It holds nothing: today is always read from the clock.
 */
package cache;

public final class TodayCache {
}
