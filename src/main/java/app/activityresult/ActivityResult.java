/*
 * A Parcelable pair of an activity result code and its optional Intent data. It is written as the
 * code, a 0/1 presence marker and, when the marker is 1, the intent, so CREATOR must read them
 * back in that order. toString names the two standard codes and prints any other code as a number.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import config.ParcelableCreator;
import u4.Intrinsics;

public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;
    public static final Creator<ActivityResult> CREATOR = new ParcelableCreator(17);

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code, such as 5, prints as
        // its number.
        return "ActivityResult{resultCode="
                + (this.resultCode != -1
                ? this.resultCode != 0 ? String.valueOf(this.resultCode) : "RESULT_CANCELED" : "RESULT_OK")
                + ", data="
                + this.data
                + '}';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter("dest", out);
        out.writeInt(this.resultCode);
        if (this.data == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.data.writeToParcel(out, flags);
        }
    }
}
