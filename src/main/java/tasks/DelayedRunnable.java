/*
 * Runnables posted with a delay. Kind 4, posted by the theme setting 100 ms after its list is set
 * up, scrolls the list to the row of the theme that was stored when the screen was made.
 */
package tasks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.AppSettings;
import ir.milara.R;

public final class DelayedRunnable implements Runnable {
    /** 4 for the theme setting. */
    public final int kind;
    /** The screen that posted it. */
    public final Fragment screen;
    /** The stored theme's key. */
    public final String value;

    public DelayedRunnable(int kind, Fragment screen, String value) {
        this.kind = kind;
        this.screen = screen;
        this.value = value;
    }

    @Override
    public final void run() {
        View root = screen.getView();
        if (kind != 4 || root == null) {
            return;
        }
        RecyclerView list = root.findViewById(R.id.recyclerView);
        for (AppSettings theme : AppSettings.values()) {
            if (theme.key.equals(value)) {
                list.smoothScrollToPosition(theme.ordinal());
            }
        }
    }
}
