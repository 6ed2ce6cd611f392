/*
 * Consecutive clusters of overlapping events that EventPositioner lays out side by side: the
 * group is as many columns wide as its largest cluster.
 */
package unnamed;

import java.util.ArrayList;

public final class ClusterGroup {
    public final ArrayList<EventCluster> clusters = new ArrayList<>();
    public int columnCount;

    public final void addCluster(EventCluster cluster) {
        this.clusters.add(cluster);
        this.columnCount = Math.max(this.columnCount, cluster.events.size());
    }
}
