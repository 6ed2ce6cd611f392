/*
 * Value object for one reminder row, with equality and hashing over id, event id and minutes.
 */
package ui.addevent.observers;

public final class Reminder {
    public static final String[] PROJECTION = {"_id", "event_id", "minutes"};
    public final long id;
    public final int minutes;
    public final long eventId;

    /**
     * Takes minutes first, then id and eventId, unlike the field and PROJECTION order, so
     * positional callers must keep to that order.
     */
    public Reminder(int i, long j, long j2) {
        this.id = j;
        this.eventId = j2;
        this.minutes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reminder)) {
            return false;
        }
        Reminder reminder = (Reminder) obj;
        if (this.id == reminder.id && this.eventId == reminder.eventId && this.minutes == reminder.minutes) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain over id, eventId and then minutes, matching the fields that
        // equals compares.
        return Integer.hashCode(this.minutes) + ((Long.hashCode(this.eventId) + (Long.hashCode(this.id) * 31)) * 31);
    }

    @Override
    public final String toString() {
        long j = this.id;
        long j2 = this.eventId;
        int i = this.minutes;
        return "Reminder(id=" + j + ", eventId=" + j2 + ", minutes=" + i + ")";
    }
}
