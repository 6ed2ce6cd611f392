/*
 * Wraps a Bundle as a parcelable whose writeToParcel emits it as field 1 between header calls,
 * with CREATOR supplying the reverse direction.
 */
package app.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolder extends parcel.SafeParcelBase {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new ParcelCreator(2);
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The position returned here is handed to the closing call after the field is written.
        int i2 = com.google.android.gms.internal.measurement.C1_2.i0(out, 20293);
        com.google.android.gms.internal.measurement.C1_2.b0(out, 1, this.bundle);
        com.google.android.gms.internal.measurement.C1_2.j0(out, i2);
    }
}
