/*
 * Library branch of CheckChangeListener, moved out unchanged: the default code is the body of
 * Material Chip's internal checked listener (CheckableGroup). Left out of the build
 * (build-excluded.txt).
 */
package ui.addevent.observers;

import com.google.android.material.chip.Chip;

public final class CheckChangeListener {
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            default:
                Chip chip = (Chip) this.view;
                e2.f_2 internalListener = chip.x;
                if (internalListener != null) {
                    E0.b_2 group = (E0.b_2) ((O.b_2) internalListener).p;
                    // A checked chip goes through group.a, and an unchecked one through group.f
                    // with group.b. group.e() runs only when that call returns true.
                    if (z ? group.a(chip) : group.f(chip, group.b)) {
                        group.e();
                    }
                }
                // The listener in chip.w is called after the group update with the same button and
                // flag. When it is null, nothing more happens.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.w;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
