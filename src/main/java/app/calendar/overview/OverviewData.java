/*
 * Immutable value holder for an overview list: the items, a map, and a position, compared field by
 * field. The no-argument constructor gives the default of an empty list, an empty map and position
 * 0, so any two default instances are equal.
 */
package app.calendar.overview;

import kotlin.collections.EmptyList;
import java.util.Collections;
import u4.Intrinsics;

import java.util.List;
import java.util.Map;

public final class OverviewData {
    public final List items;
    public final Map indexedMap;
    public final int position;

    /**
     * items and indexedMap go through the not-null check before they are assigned; position takes
     * any int, including negative values.
     */
    public OverviewData(List items, Map indexedMap, int position) {
        Intrinsics.checkNotNullParameter("items", items);
        Intrinsics.checkNotNullParameter("indexedMap", indexedMap);
        this.items = items;
        this.indexedMap = indexedMap;
        this.position = position;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverviewData)) {
            return false;
        }
        OverviewData overviewData = (OverviewData) obj;
        if (!Intrinsics.areEqual(this.items, overviewData.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indexedMap, overviewData.indexedMap)) {
            return false;
        }
        return this.position == overviewData.position;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields in the order items, indexedMap, position with multiplier 31,
        // matching equals so that equal instances always hash alike.
        return Integer.hashCode(this.position) + ((this.indexedMap.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OverviewData(items=" + this.items + ", indexedMap=" + this.indexedMap + ", i=" + this.position + ")";
    }

    public OverviewData() {
        this(EmptyList.INSTANCE, Collections.emptyMap(), 0);
    }
}
