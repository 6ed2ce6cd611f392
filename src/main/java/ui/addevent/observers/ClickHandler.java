/*
 * Click listener for a PaletteSelectorView: kind 0 passes the clicked view to selectView, and any
 * other kind calls the selector's onCalendarClickListener.
 */
package ui.addevent.observers;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final PaletteSelectorView selector;
    public final int kind;

    public ClickHandler(PaletteSelectorView paletteSelectorView, int i) {
        this.kind = i;
        this.selector = paletteSelectorView;
    }

    @Override
    public final void onClick(View view) {
        PaletteSelectorView paletteSelectorView = this.selector;
        switch (this.kind) {
            case 0:
                PaletteSelectorView.selectView(paletteSelectorView, view);
                return;
            default:
                // The clicked view is ignored here; only the selector's own listener is invoked.
                paletteSelectorView.onCalendarClickListener.invoke();
                return;
        }
    }
}
