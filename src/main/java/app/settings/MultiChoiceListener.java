/*
 * Mirrors a multi-choice dialog's checkbox toggles into a set: checking row i adds items[i], and
 * unchecking removes it.
 */
package app.settings;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Set;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ArrayList items;
    public final Set selected;

    public MultiChoiceListener(Set set, ArrayList arrayList) {
        this.selected = set;
        this.items = arrayList;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        ArrayList arrayList = this.items;
        Set set = this.selected;
        if (z) {
            // Set semantics keep out duplicates, and removing an item that is not present does
            // nothing.
            set.add(arrayList.get(i));
        } else {
            set.remove(arrayList.get(i));
        }
    }
}
