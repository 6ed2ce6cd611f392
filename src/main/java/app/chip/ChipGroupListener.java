/*
 * Callback contract for reporting a ChipGroup's checked-state change together with an ArrayList.
 */
package app.chip;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public interface ChipGroupListener {
    void onCheckedChanged(ChipGroup chipGroup, ArrayList arrayList);
}
