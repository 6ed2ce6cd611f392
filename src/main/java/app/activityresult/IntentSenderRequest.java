/*
 * A Parcelable request holding an IntentSender, an optional fill-in Intent and two flag ints.
 * writeToParcel writes them in field order, and CREATOR must read them back in that same order.
 */
package app.activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import config.ParcelableCreator;
import u4.Intrinsics;

public final class IntentSenderRequest implements Parcelable {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    public static final Creator<IntentSenderRequest> CREATOR = new ParcelableCreator(18);

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter("dest", out);
        // writeParcelable records a null fill-in intent with its own null marker, so unlike
        // ActivityResult no separate presence flag is written.
        out.writeParcelable(this.intentSender, flags);
        out.writeParcelable(this.fillInIntent, flags);
        out.writeInt(this.flagsMask);
        out.writeInt(this.flagsValues);
    }
}
