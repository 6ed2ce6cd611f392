/*
 * Pairs a result callback with its contract; the lifecycle observer stores one of these under its
 * key in the registry's callback map on start.
 */
package app.activityresult;

import com.google.android.gms.internal.measurement.I1;

public final class ActivityResultRecord {
    public final ResultCallback callback;
    public final I1 contract;

    public ActivityResultRecord(ResultCallback callback, I1 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
