/*
 * Stand-in for the device's calendar provider (android.provider.CalendarContract, authority
 * "com.android.calendar"), which Robolectric does not have. Tests register it with
 * Robolectric.buildContentProvider(DeviceCalendarProvider.class).create("com.android.calendar").
 * Each first path segment (calendars, events, reminders …) is a table of an in-memory SQLite
 * database; a column is added the first time a row names it. instances/when/BEGIN/END answers
 * the events (non-repeating ones, as stored) that overlap BEGIN..END, with the event's fields,
 * begin, end, event_id and its calendar's colour.
 */
package provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

public final class DeviceCalendarProvider extends ContentProvider {
    /** Opened in onCreate; lives as long as the provider. */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        table("calendars");
        table("events");
        ensureColumns("calendars", new String[] {"calendar_color"});
        ensureColumns("events", new String[] {"calendar_id", "title", "description", "dtstart", "dtend", "allDay", "eventColor"});
        // As in the device's provider, an event stays until it is marked deleted.
        db.execSQL("ALTER TABLE events ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        String table = path.get(0);
        if (table.equals("instances")) {
            String instances = "(SELECT e.*, e._id AS event_id, e.dtstart AS begin, COALESCE(e.dtend, e.dtstart) AS \"end\","
                    + " COALESCE(e.eventColor, c.calendar_color) AS displayColor, c.calendar_color AS calendar_color"
                    + " FROM events e LEFT JOIN calendars c ON e.calendar_id = c._id"
                    + " WHERE e.dtstart < CAST(? AS INTEGER) AND COALESCE(e.dtend, e.dtstart) >= CAST(? AS INTEGER))";
            return db.query(instances, projection, selection, args(new String[] {path.get(3), path.get(2)}, selectionArgs), null, null, sortOrder);
        }
        table(table);
        if (projection != null) ensureColumns(table, projection);
        if (path.size() > 1) {
            return db.query(table, projection, byId(selection), args(new String[] {path.get(1)}, selectionArgs), null, null, sortOrder);
        }
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = uri.getPathSegments().get(0);
        table(table);
        ensureColumns(table, values.keySet().toArray(new String[0]));
        long id = db.insert(table, null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = uri.getPathSegments().get(0);
        table(table);
        ensureColumns(table, values.keySet().toArray(new String[0]));
        if (uri.getPathSegments().size() > 1) {
            return db.update(table, values, byId(selection), args(new String[] {uri.getLastPathSegment()}, selectionArgs));
        }
        return db.update(table, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = uri.getPathSegments().get(0);
        table(table);
        if (uri.getPathSegments().size() > 1) {
            return db.delete(table, byId(selection), args(new String[] {uri.getLastPathSegment()}, selectionArgs));
        }
        return db.delete(table, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The row of the uri's id, within the caller's selection if any. */
    private static String byId(String selection) {
        return "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
    }

    private static String[] args(String[] first, String[] rest) {
        if (rest == null) return first;
        String[] all = java.util.Arrays.copyOf(first, first.length + rest.length);
        System.arraycopy(rest, 0, all, first.length, rest.length);
        return all;
    }

    private void table(String name) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + name + "\" (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
    }

    /** Adds each named column the table lacks; a "x AS y" or expression projection is left alone. */
    private void ensureColumns(String table, String[] columns) {
        for (String column : columns) {
            if (!column.matches("\\w+")) continue;
            try (Cursor c = db.rawQuery("SELECT 1 FROM pragma_table_info(?) WHERE name = ?", new String[] {table, column})) {
                if (c.moveToFirst()) continue;
            }
            db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + column + "\" NUMERIC");
        }
    }
}
