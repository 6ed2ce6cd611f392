/*
 * Touch listener that always returns false, so the touched view still handles every event itself.
 * Type 0 sets the screen's isCreating value to true on ACTION_DOWN. Any other type counts
 * ACTION_UP taps on a TapTracker.
 */
package ui.addevent.observers;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.MotionEvent;
import android.view.View;

import app.touch.TapTracker;

import ir.milara.ui.addevent.AddEventScreen;

public final class TouchListener implements View.OnTouchListener {

	public final int type;
	public final Object target;

	public TouchListener(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (type) {
			case 0: {
				AddEventScreen addEventScreen = (AddEventScreen) target;
				if (motionEvent.getAction() == 0) {
					MutableStateFlow isCreating = addEventScreen.getViewModel().isCreating;
					Boolean value = Boolean.TRUE;
					isCreating.setValue(value);
				}
				return false;
			}
			default: {
				TapTracker tapTracker = (TapTracker) target;
				if (motionEvent.getAction() == 1) {
					// Taps more than 300 ms apart do not count as a repeated tap.
					long elapsed = System.currentTimeMillis() - tapTracker.lastTapTime;
					// A negative gap, from the clock moving backwards, resets the repeat flag just
					// like a gap over 300 ms.
					if (elapsed < 0L || elapsed > 300L) {
						tapTracker.isRepeatTap = false;
					}
					tapTracker.handleTap();
					// Set after handleTap, so the next tap counts as a repeat only if it lands
					// within 300 ms; taps at 0 and 250 ms do, taps at 0 and 400 ms do not.
					tapTracker.isRepeatTap = true;
					tapTracker.lastTapTime = System.currentTimeMillis();
				}
				return false;
			}
		}
	}
}
