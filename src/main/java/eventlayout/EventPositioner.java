/*
 * Places a day's timed events as rectangles on a vertical timeline and answers which event lies
 * under a point. layoutEvents collects the events that run across each start or end minute into
 * clusters. It joins consecutive clusters that share an event into groups, then gives each event a
 * column in its group and a RectF sized from the config. The two maps hold the same event–rect
 * pairs in both directions and are rebuilt on every layout. The events list must be filled and
 * layoutEvents run before findEventAt can return anything.
 */
package eventlayout;

import android.graphics.RectF;
import android.util.ArrayMap;

import app.calendar.ClockRangeEvent;

import com.google.android.gms.internal.measurement.I1;

import kotlin.collections.ArrayDeque;

import unnamed.ClusterGroup;
import unnamed.EventCluster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class EventPositioner {
    public final LayoutConfig config;
    /**
     * Input list filled by callers; layoutEvents only reads it.
     */
    public final ArrayList<ClockRangeEvent> events;
    /**
     * Filled only by layoutEvents and always the inverse of rectToEvent.
     */
    public final ArrayMap<ClockRangeEvent, RectF> eventToRect;
    public final ArrayMap<RectF, ClockRangeEvent> rectToEvent;
    public ArrayList<ClusterGroup> clusters;
    /**
     * layoutEvents takes rects from this pool before it allocates new ones.
     */
    public final ArrayDeque rectPool = new ArrayDeque();

    public final float stepSize;
    public final int pixelsPerMinute;

    public EventPositioner(LayoutConfig config) {
        this.config = config;
        this.events = new ArrayList();
        this.eventToRect = new ArrayMap();
        this.rectToEvent = new ArrayMap();
        this.pixelsPerMinute = config.pixelsPerMinute;
        this.stepSize = config.stepSizePixels;
    }

    /**
     * Adds a fixed offset of 15 minutes before scaling. With pixelsPerMinute 2, minute 60 gives
     * (60 + 15) * 2 = 150.
     */
    public final float minuteToY(int minute) {
        return (float)((minute + 15) * this.pixelsPerMinute);
    }

    /** EventLayout's name for minuteToY. */
    public final float yForMinute(int minute) {
        return minuteToY(minute);
    }

    public final void layoutEvents() {
        // Clearing the cached groups here means the null check below always passes, so grouping is
        // rebuilt on every call.
        this.clusters = null;
        ArrayList<ClusterGroup> groups = this.clusters;
        if (groups == null) {
            // Every start and end minute is a boundary to test overlaps at
            ArrayList<Integer> boundaries = new ArrayList<>(this.events.size() * 2);
            Iterator<ClockRangeEvent> eventIterator = this.events.iterator();
            while (eventIterator.hasNext()) {
                ClockRangeEvent event = eventIterator.next();
                boundaries.add(event.startMinuteOfDay);
                boundaries.add(event.endMinuteOfDay);
            }
            if (boundaries.size() > 1) {
                Collections.sort(boundaries);
            }

            // Events running across the same boundary form one cluster
            ArrayList<EventCluster> clusterList = new ArrayList<>();
            Iterator<Integer> boundaryIterator = boundaries.iterator();
            while (boundaryIterator.hasNext()) {
                int boundary = boundaryIterator.next();
                EventCluster cluster = null;
                Iterator<ClockRangeEvent> candidateIterator = this.events.iterator();
                while (candidateIterator.hasNext()) {
                    ClockRangeEvent candidate = candidateIterator.next();
                    // An event counts at a boundary when it starts strictly before it and ends at
                    // or after it. For events 540–600 and 570–660, boundary 570 catches only the
                    // first event, because the second starts exactly there. Boundary 600 catches
                    // both, and boundary 540 catches none.
                    if (candidate.startMinuteOfDay < boundary && candidate.endMinuteOfDay >= boundary) {
                        if (cluster == null) {
                            cluster = new EventCluster();
                        }
                        cluster.events.add(candidate);
                    }
                }
                // Only boundaries crossed by at least one event yield a cluster.
                if (cluster != null && !clusterList.contains(cluster)) {
                    clusterList.add(cluster);
                }
            }

            // Consecutive clusters that share an event go into the same group
            groups = new ArrayList<>();
            ClusterGroup current = null;
            Iterator<EventCluster> clusterListIterator = clusterList.iterator();
            while (clusterListIterator.hasNext()) {
                EventCluster cluster = clusterListIterator.next();
                if (current == null) {
                    current = new ClusterGroup();
                    current.addCluster(cluster);
                    continue;
                }

                // current always holds the cluster it was created with, so the most recent cluster
                // is read from the end of its list.
                ArrayList previousClusters = current.clusters;
                EventCluster previous;
                if (!previousClusters.isEmpty()) {
                    previous = (EventCluster)previousClusters.get(previousClusters.size() - 1);
                } else {
                    previous = null;
                }

                // A cluster joins the open group only when it shares an event with the group's
                // most recent cluster, not with any earlier one.
                boolean shared = false;
                Iterator previousEvents = previous.events.iterator();
                while (previousEvents.hasNext()) {
                    ClockRangeEvent previousEvent = (ClockRangeEvent)previousEvents.next();
                    if (cluster.events.contains(previousEvent)) {
                        shared = true;
                        break;
                    }
                }

                if (shared) {
                    current.addCluster(cluster);
                } else {
                    groups.add(current);
                    current = new ClusterGroup();
                    current.addCluster(cluster);
                }
            }
            // Adds the last open group, since the loop adds a group only when it starts a new one.
            // With no events, current stays null and groups stays empty.
            if (current != null) {
                groups.add(current);
            }
            this.clusters = groups;
        }

        // Usable width between the start and end padding, split evenly into the group's columns
        // below.
        int width = this.config.width - this.config.paddingStart - this.config.paddingEnd;
        // Half the spacing is added above each event's top.
        float padding = (float)this.config.eventSpacing / 2.0F;
        this.rectToEvent.clear();
        this.eventToRect.clear();

        Iterator groupIterator = groups.iterator();

        while(groupIterator.hasNext()) {
            ClusterGroup group = (ClusterGroup)groupIterator.next();
            float columnWidth = (float)width / (float)group.columnCount;

            // Collects every event of the group's clusters once, in first-seen order.
            ArrayList events = new ArrayList();
            Iterator clusterIterator = group.clusters.iterator();

            while(clusterIterator.hasNext()) {
                EventCluster cluster = (EventCluster)clusterIterator.next();
                Iterator eventIterator = cluster.events.iterator();

                while(eventIterator.hasNext()) {
                    ClockRangeEvent event = (ClockRangeEvent)eventIterator.next();
                    if (!events.contains(event)) {
                        events.add(event);
                    }
                }
            }

            ArrayList<ClockRangeEvent> placed = new ArrayList<>();
            ArrayList<Integer> placedColumns = new ArrayList<>();
            Iterator placementIterator = events.iterator();

            while(placementIterator.hasNext()) {
                ClockRangeEvent event = (ClockRangeEvent)placementIterator.next();
                RectF rect;
                if (this.rectPool.isEmpty()) {
                    rect = new RectF();
                } else {
                    rect = (RectF)this.rectPool.removeFirst();
                }

                // Each event takes the lowest column not held by an earlier placed event that it
                // overlaps. With columnCount 2, three events get columns 0, 1 and 0 when the third
                // overlaps only the second.
                int column = firstFreeColumn(event, placed, placedColumns);
                column %= group.columnCount;
                placed.add(event);
                placedColumns.add(column);
                int start = event.startMinuteOfDay;
                int end = event.endMinuteOfDay;
                // Example: width 300, no padding and columnCount 3 give columnWidth 100. With
                // eventSpacing 4 and pixelsPerMinute 2, an event from minute 60 to 90 in column 1
                // gets left 100 and right 196. Its top is 150 + 2 = 152 and its bottom is 210 -
                // 150 - 4 + 152 = 208.
                float left = (float)column * columnWidth + (float)this.config.paddingStart;
                float top = this.minuteToY(start) + padding;
                float right = left + columnWidth - (float)this.config.eventSpacing;
                float bottom = this.minuteToY(end) - this.minuteToY(start) - (float)this.config.eventSpacing + top;
                rect.set(left, top, right, bottom);
                this.rectToEvent.put(rect, event);
                this.eventToRect.put(event, rect);
            }
        }

    }

    private int firstFreeColumn(ClockRangeEvent event, ArrayList<ClockRangeEvent> placed, ArrayList<Integer> columns) {
        int column = 0;
        for (int i = 0; i < placed.size(); i++) {
            ClockRangeEvent other = placed.get(i);
            if (columns.get(i) == column && other.startMinuteOfDay < event.endMinuteOfDay
                    && event.startMinuteOfDay < other.endMinuteOfDay) {
                column++;
                i = -1;
            }
        }
        return column;
    }

    public final float snapToStep(float y) {
        // Divides by the step, rounds the quotient with I1.s and multiplies
        // back, so the result is a whole number of steps.
        return I1.s(y / this.stepSize) * this.stepSize;
    }

    /**
     * Scans rectToEvent in order and returns the event of the first rect that contains the point.
     * It returns null when no rect does or nothing has been laid out. Where rects overlap, the
     * map's iteration order decides which event wins.
     */
    public final ClockRangeEvent findEventAt(float x, float y) {
        Iterator<Map.Entry<RectF, ClockRangeEvent>> entryIterator = this.rectToEvent.entrySet().iterator();

        ClockRangeEvent event;
        RectF rect;
        do {
            if (!entryIterator.hasNext()) {
                return null;
            }

            Map.Entry<RectF, ClockRangeEvent> entry = entryIterator.next();
            rect = entry.getKey();
            event = entry.getValue();
        } while(!rect.contains(x, y));

        return event;
    }
}
