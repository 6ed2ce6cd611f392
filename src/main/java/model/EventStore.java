/*
 * The device calendar's events as the agenda's first-run prompts read them: open gives the store
 * of an activity (its content resolver) and allEvents lists every event there, each with its id,
 * title and type, where type 1 is an event that reminds (has an alarm) and 0 one that does not.
 * Without the calendar permission the store reads as empty.
 */
package model;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

public final class EventStore {

    /** One event of the device calendar. */
    public static final class Event {
        public final long id;
        public final String title;
        /** 1 for an event with a reminder, 0 otherwise. */
        public final int type;

        public Event(long id, String title, int type) {
            this.id = id;
            this.title = title;
            this.type = type;
        }
    }

    /** Only static members. */
    private EventStore() {
    }

    public static ContentResolver open(Activity activity) {
        return activity.getContentResolver();
    }

    public static List<Event> allEvents(ContentResolver store) {
        List<Event> events = new ArrayList<>();
        String[] projection = {CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.HAS_ALARM};
        try (Cursor cursor = store.query(CalendarContract.Events.CONTENT_URI, projection,
                CalendarContract.Events.DELETED + " = ?", new String[]{"0"}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                events.add(new Event(cursor.getLong(0), cursor.getString(1), cursor.getInt(2)));
            }
        } catch (SecurityException e) {
            // No calendar permission yet: nothing can be read.
            return new ArrayList<>();
        }
        return events;
    }
}
