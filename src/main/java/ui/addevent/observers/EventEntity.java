/*
 * Models one calendar event row read with PROJECTION and converts it back into ContentValues for
 * writing. getTimeRange and toContentValues each derive the end time: one uses duration when no
 * end is stored, and the other forces a one-day span for all-day events. getDisplayDescription
 * strips marker sections from the stored description.
 */
package ui.addevent.observers;

import android.content.ContentValues;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import u4.Intrinsics;

import java.util.List;
import java.util.TimeZone;

public final class EventEntity {
    public static final String[] PROJECTION = {"_id", "title", "description", "dtstart", "dtend", "allDay", "eventColor",
            "displayColor", "eventColor_index", "rrule", "calendar_id", "duration"};
    public final int allDay;
    public final Integer color;
    public final Integer colorIndex;
    public final long endTime;
    /**
     * The only mutable scalar field, so an id can be filled in after the object is built.
     */
    public Long id;
    public final Long duration;
    public final Integer displayColor;
    /**
     * Starts as q_2.o and is left out of equals, hashCode and toString, so two events with
     * different reminders still compare equal.
     */
    public List<Reminder> reminders;
    public final String description;
    public final String title;
    public final long calendarId;
    public final String rRule;
    public final long startTime;

    /**
     * Arguments follow the field order: id, title, description, start, end, allDay, color,
     * displayColor, colorIndex, rRule, calendarId and duration. title is passed to Intrinsics.f before
     * assignment.
     */
    public EventEntity(Long l, String title2, String description2, long j, long j2, int i, Integer num, Integer num2, Integer num3, String str, long j3, Long l2) {
        Intrinsics.checkNotNullParameter("title", title2);
        this.id = l;
        this.title = title2;
        this.description = description2;
        this.startTime = j;
        this.endTime = j2;
        this.allDay = i;
        this.color = num;
        this.displayColor = num2;
        this.colorIndex = num3;
        this.rRule = str;
        this.calendarId = j3;
        this.duration = l2;
        this.reminders = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventEntity)) {
            return false;
        }
        EventEntity eventEntity = (EventEntity) obj;
        if (Intrinsics.areEqual(this.id, eventEntity.id) && Intrinsics.areEqual(this.title, eventEntity.title) && Intrinsics.areEqual(this.description, eventEntity.description) && this.startTime == eventEntity.startTime && this.endTime == eventEntity.endTime && this.allDay == eventEntity.allDay && Intrinsics.areEqual(this.color, eventEntity.color) && Intrinsics.areEqual(this.displayColor, eventEntity.displayColor) && Intrinsics.areEqual(this.colorIndex, eventEntity.colorIndex) && Intrinsics.areEqual(this.rRule, eventEntity.rRule) && this.calendarId == eventEntity.calendarId && Intrinsics.areEqual(this.duration, eventEntity.duration)) {
            return true;
        }
        return false;
    }

    public final String getDisplayDescription() {
        String str = this.description;
        if (str != null) {
            // The two markers are checked in order. When the text contains the long marker, the
            // first part of its split is trimmed. Otherwise the video-call marker is tried the same
            // way, and text with neither marker is trimmed whole. A null description, or no first
            // part, yields null.
            if (StringsKt.contains(str, "-::~:~::~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~::~:~::-", false)) {
                String str2 = (String) CollectionsKt.firstOrNull(StringsKt.split(str, new String[]{"-::~:~::~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~::~:~::-"}, false, 0));
                if (str2 != null) {
                    return StringsKt.trim((CharSequence) str2).toString();
                }
            } else if (!StringsKt.contains(str, "----( Video Call )----", false)) {
                return StringsKt.trim((CharSequence) str).toString();
            } else {
                String str3 = (String) CollectionsKt.firstOrNull(StringsKt.split(str, new String[]{"----( Video Call )----"}, false, 0));
                if (str3 != null) {
                    return StringsKt.trim((CharSequence) str3).toString();
                }
            }
        }
        return null;
    }

    public final TimeRange getTimeRange() {
        boolean z3;
        long j;
        boolean z6 = true;
        // Only an allDay value of exactly 1 counts as all-day.
        if (this.allDay != 1) {
            z6 = false;
        }
        Long l = this.duration;
        // Duration is used only when the end is stored as 0. For example, a start of 1000 with a
        // duration of 3600000 gives an end of 3601000. A nonzero end always wins, even when a
        // duration exists.
        if (l != null && this.endTime == 0) {
            j = this.startTime + l.longValue();
            z3 = z6;
        } else {
            z3 = z6;
            j = this.endTime;
        }
        return new TimeRange(this.startTime, j, z3);
    }

    public final ContentValues toContentValues() {
        Long l;
        ContentValues contentValues = new ContentValues();
        contentValues.put("calendar_id", Long.valueOf(this.calendarId));
        contentValues.put("title", this.title);
        contentValues.put("description", this.description);
        contentValues.put("dtstart", Long.valueOf(this.startTime));
        // id, color and displayColor are never written, and duration is cleared so that dtend
        // alone sets the span. The timezone is the device default at the time of the call.
        boolean z3 = this.allDay == 1;
        contentValues.put("allDay", Integer.valueOf(this.allDay));
        contentValues.put("eventTimezone", TimeZone.getDefault().getID());
        contentValues.put("rrule", this.rRule);
        contentValues.put("eventColor_index", this.colorIndex);
        contentValues.putNull("duration");
        long j = this.endTime;
        // All-day events end one day after their start.
        if (z3) {
            // For example, a start of 0 gives a dtend of 86400000, whatever endTime holds.
            l = Long.valueOf(86400000 + this.startTime);
        } else {
            l = Long.valueOf(j);
        }
        contentValues.put("dtend", l);
        return contentValues;
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        int i = 0;
        int i1 = ((l == null ? 0 : l.hashCode()) * 31 + this.title.hashCode()) * 31;
        String str = this.description;
        int i2 = (i1 + (str == null ? 0 : str.hashCode())) * 31;
        int i3 = (Long.hashCode(this.startTime) + i2) * 31;
        int i4 = (Long.hashCode(this.endTime) + i3) * 31;
        int i5 = (Integer.hashCode(this.allDay) + i4) * 31;
        Integer num = this.color;
        int i6 = (i5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.displayColor;
        int i7 = (i6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.colorIndex;
        int i8 = (i7 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str2 = this.rRule;
        int i9 = (i8 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int i10 = (Long.hashCode(this.calendarId) + i9) * 31;
        Long l2 = this.duration;
        return i10 + (l2 != null ? l2.hashCode() : i);
    }

    @Override
    public final String toString() {
        return "Event(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", allDay=" + this.allDay + ", color=" + this.color + ", displayColor=" + this.displayColor + ", colorIndex=" + this.colorIndex + ", rRule=" + this.rRule + ", calendarId=" + this.calendarId + ", duration=" + this.duration + ")";
    }
}
