/*
 * The day's timed events that run across one start or end minute of the timeline. Two clusters
 * with the same events are equal, so EventPositioner keeps each such set once.
 */
package unnamed;

import app.calendar.ClockRangeEvent;

import java.util.ArrayList;

public final class EventCluster {
    public final ArrayList<ClockRangeEvent> events = new ArrayList<>();

    public int hashCode() {
        return this.events.hashCode();
    }

    public boolean equals(Object other) {
        return other instanceof EventCluster && this.events.equals(((EventCluster) other).events);
    }
}
