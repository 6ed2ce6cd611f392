/*
 * Saves and restores a bottom sheet's peek height, state and three flags across instance-state
 * saves. They are written after the base state as five ints, with booleans stored as 1 or 0. The
 * Parcel constructor must read them in the same order writeToParcel writes them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import ir.milara.bottomsheet.BottomSheetBehavior;

import state.BaseSavedState;

public final class BottomSheetSavedState extends BaseSavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelableCreator(0);
    public final int peekHeight;
    public final int state;
    public final boolean hideable;
    public final boolean skipCollapsed;
    public final boolean draggable;

    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.peekHeight = source.readInt();
        this.state = source.readInt();
        this.hideable = source.readInt() == 1;
        this.skipCollapsed = source.readInt() == 1;
        this.draggable = source.readInt() == 1;
    }

    public BottomSheetSavedState(BottomSheetBehavior behavior) {
        // Starts from the empty super state and copies the behavior's Z, s, p, W and X fields.
        super(AbsSavedState.EMPTY_STATE);
        this.peekHeight = behavior.Z;
        this.state = behavior.s;
        this.hideable = behavior.p;
        this.skipCollapsed = behavior.W;
        this.draggable = behavior.X;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.peekHeight);
        out.writeInt(this.state);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
        out.writeInt(this.draggable ? 1 : 0);
    }
}
