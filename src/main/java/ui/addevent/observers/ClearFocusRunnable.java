/*
 * Runnable that clears the given view's focus when run. Both type values do the same, so it can be
 * posted to run later.
 */
package ui.addevent.observers;

import android.view.View;

public final class ClearFocusRunnable implements Runnable {

	public final int type;
	public final View view;

	public ClearFocusRunnable(View view, int type) {
		this.type = type;
		this.view = view;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				view.clearFocus();
				return;
			default:
				view.clearFocus();
				return;
		}
	}
}
