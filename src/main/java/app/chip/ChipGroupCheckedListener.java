/*
 * Listens for checked-state changes in a ChipGroup and acts only when the group's delegate is in
 * single-selection mode; in multi-selection mode it does nothing.
 */
package app.chip;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public final class ChipGroupCheckedListener implements ChipGroupListener {
    public final ChipGroup group;

    public ChipGroupCheckedListener(ChipGroup chipGroup) {
        this.group = chipGroup;
    }

    @Override // app.chip.ChipGroupListener
    public void onCheckedChanged(ChipGroup chipGroup, ArrayList arrayList) {
        ChipGroup chipGroup2 = this.group;
        // Only single selection reaches the checked-chip lookup.
        if (chipGroup2.v.singleSelection) {
            chipGroup2.getCheckedChipId();
            // always ends in a NullPointerException
            throw null;
        }
    }
}
