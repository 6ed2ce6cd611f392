/*
 * Keeps a ChipGroup's delegate in step as chips are added to or removed from that group, then
 * forwards every event to an optional outer listener. On add, a chip without an id gets a
 * generated one, is put in the delegate's id map, is checked through the delegate if it is already
 * checked, and gets an internal checked-change listener. On remove, those registrations are
 * undone. Events from other parents or for non-Chip children skip this bookkeeping but are still
 * forwarded.
 */
package app.chip;

import callback.ChipHolder;

import group.ChipGroupDelegate;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

import viewutil.ViewHelper;
import widget.CheckableView;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup group;
    /**
     * Optional outer listener; when null, events stop here. It lets callers watch hierarchy
     * changes without replacing this listener.
     */
    public ViewGroup.OnHierarchyChangeListener listener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.group = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        ChipGroup chipGroup = this.group;
        if (view == chipGroup && (view2 instanceof Chip)) {
            // -1 is View.NO_ID. The chip map is keyed by id, so chips without an id would
            // otherwise share one key.
            if (view2.getId() == -1) {
                WeakHashMap weakHashMap = ViewHelper.sTagsMap;
                view2.setId(View.generateViewId());
            }
            ChipGroupDelegate chipGroupDelegate = chipGroup.v;
            Chip chip = (Chip) view2;
            ((HashMap) chipGroupDelegate.chipMap).put(Integer.valueOf(chip.getId()), chip);
            // A chip added in the checked state is passed to checkChip, so the delegate's
            // selection includes it from the start.
            if (chip.isChecked()) {
                chipGroupDelegate.checkChip(chip);
            }
            // Attached only after the initial check is handled, so that check is not reported
            // through this listener.
            chip.setInternalOnCheckedChangeListener(new ChipHolder(28, chipGroupDelegate));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.listener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        ChipGroup chipGroup = this.group;
        if (view == chipGroup && (view2 instanceof Chip)) {
            ChipGroupDelegate chipGroupDelegate = chipGroup.v;
            CheckableView checkable = (Chip) view2;
            chipGroupDelegate.getClass();
            // The listener is detached first so the removed chip no longer reports to the
            // delegate; its id is then dropped from both the chip map and the checked set, so a
            // removed chip is never still counted as checked.
            checkable.setInternalOnCheckedChangeListener(null);
            ((HashMap) chipGroupDelegate.chipMap).remove(Integer.valueOf(checkable.getId()));
            ((HashSet) chipGroupDelegate.checkedIds).remove(Integer.valueOf(checkable.getId()));
        }
        // Forwarded for every parent and child, after the group's own bookkeeping.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.listener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
