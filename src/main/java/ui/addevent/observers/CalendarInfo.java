/*
 * Holds one calendar row read from a Cursor queried with PROJECTION and gives it value semantics
 * over all thirteen stored columns. The constructor copies columns by position, and equals and
 * hashCode walk the same fields in the same order. getDisplayName and getColorPalette derive what
 * the UI shows from the stored name and color index.
 */
package ui.addevent.observers;

import android.database.Cursor;

import app.config.ConfigValue;
import app.theme.ColorScheme;
import u4.Intrinsics;

public final class CalendarInfo {
    /**
     * Order matters because the constructor reads by index, so inserting or moving a column shifts
     * every field after it. Index 5 is requested but never read.
     */
    public static final String[] PROJECTION = {"_id", "name", "account_name", "account_type", "ownerAccount", "mutators",
            "canPartiallyUpdate", "dirty", "deleted", "visible", "calendar_access_level", "isPrimary", "calendar_color",
            "calendar_color_index"};
    public final String accountName;
    public final String accountType;
    public final Integer accessLevel;
    public final Integer canUpdate;
    public final Integer color;
    public final Integer colorIndex;
    public final Integer deleted;
    public final Integer dirty;
    public final Integer isPrimary;
    public final Integer isVisible;
    public final long id;
    public final String name;
    public final String ownerName;

    /**
     * The cursor must already sit on a row. Index 0 maps to id, 1 to 4 to the strings, and 6 to 13
     * to the Integer fields in assignment order. Because getInt returns a primitive, those Integer
     * fields are never null when built here.
     */
    public CalendarInfo(Cursor cursor) {
        long j = cursor.getLong(0);
        String string = cursor.getString(1);
        String string2 = cursor.getString(2);
        String string3 = cursor.getString(3);
        String string4 = cursor.getString(4);
        Integer num = cursor.getInt(6);
        Integer num2 = cursor.getInt(7);
        Integer num3 = cursor.getInt(8);
        Integer num4 = cursor.getInt(9);
        Integer num5 = cursor.getInt(10);
        Integer num6 = cursor.getInt(11);
        Integer num7 = cursor.getInt(12);
        Integer num8 = cursor.getInt(13);
        this.id = j;
        this.name = string;
        this.accountName = string2;
        this.accountType = string3;
        this.ownerName = string4;
        this.canUpdate = num;
        this.dirty = num2;
        this.deleted = num3;
        this.isVisible = num4;
        this.accessLevel = num5;
        this.isPrimary = num6;
        this.color = num7;
        this.colorIndex = num8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarInfo)) {
            return false;
        }
        CalendarInfo calendarInfo = (CalendarInfo) obj;
        // Any differing field makes the two unequal, including color and the dirty and deleted
        // flags, so the same calendar read before and after a change is not equal.
        if (this.id != calendarInfo.id || !Intrinsics.areEqual(this.name, calendarInfo.name) || !Intrinsics.areEqual(this.accountName, calendarInfo.accountName) || !Intrinsics.areEqual(this.accountType, calendarInfo.accountType) || !Intrinsics.areEqual(this.ownerName, calendarInfo.ownerName) || !Intrinsics.areEqual(this.canUpdate, calendarInfo.canUpdate) || !Intrinsics.areEqual(this.dirty, calendarInfo.dirty) || !Intrinsics.areEqual(this.deleted, calendarInfo.deleted) || !Intrinsics.areEqual(this.isVisible, calendarInfo.isVisible) || !Intrinsics.areEqual(this.accessLevel, calendarInfo.accessLevel) || !Intrinsics.areEqual(this.isPrimary, calendarInfo.isPrimary) || !Intrinsics.areEqual(this.color, calendarInfo.color) || !Intrinsics.areEqual(this.colorIndex, calendarInfo.colorIndex)) {
            return false;
        }
        return true;
    }

    public final String getDisplayName() {
        if (Intrinsics.areEqual(this.name, this.accountName)) {
            return "Personal";
        }
        String str = this.name;
        return str == null ? "Unnamed Calendar" : str;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the fields that equals compares, with null
        // contributing 0, so equal objects always hash equally. Int overflow simply wraps.
        int hashCode = Long.hashCode(this.id) * 31;
        String str = this.name;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.accountName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.accountType;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.ownerName;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.canUpdate;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.dirty;
        int hashCode7 = (hashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.deleted;
        int hashCode8 = (hashCode7 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.isVisible;
        int hashCode9 = (hashCode8 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.accessLevel;
        int hashCode10 = (hashCode9 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.isPrimary;
        int hashCode11 = (hashCode10 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.color;
        int hashCode12 = (hashCode11 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.colorIndex;
        if (num8 != null) {
            i = num8.hashCode();
        }
        return hashCode12 + i;
    }

    @Override
    public final String toString() {
        // Lists every stored field in the same order as the constructor assigns them, which helps
        // when logging a row read from the provider.
        long j = this.id;
        String str = this.name;
        String str2 = this.accountName;
        String str3 = this.accountType;
        String str4 = this.ownerName;
        Integer num = this.canUpdate;
        Integer num2 = this.dirty;
        Integer num3 = this.deleted;
        Integer num4 = this.isVisible;
        Integer num5 = this.accessLevel;
        Integer num6 = this.isPrimary;
        Integer num7 = this.color;
        Integer num8 = this.colorIndex;
        StringBuilder sb = new StringBuilder("CalendarInfo(id=");
        sb.append(j);
        sb.append(", name=");
        sb.append(str);
        sb.append(", accountName=");
        sb.append(str2);
        sb.append(", accountType=");
        sb.append(str3);
        sb.append(", ownerName=");
        sb.append(str4);
        sb.append(", canUpdate=");
        sb.append(num);
        sb.append(", dirty=");
        sb.append(num2);
        sb.append(", deleted=");
        sb.append(num3);
        sb.append(", isVisibility=");
        sb.append(num4);
        sb.append(", accessLevel=");
        sb.append(num5);
        sb.append(", isPrimary=");
        sb.append(num6);
        sb.append(", color=");
        sb.append(num7);
        sb.append(", colorIndex=");
        sb.append(num8);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only colorIndex decides the palette; the raw color value is not used here.
     */
    public final ColorScheme getColorPalette() {
        ColorScheme.Companion.getClass();
        return ConfigValue.fromColorId(this.colorIndex);
    }
}
