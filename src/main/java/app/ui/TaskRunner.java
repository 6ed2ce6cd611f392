/*
 * Runs one of the app's small deferred UI actions, chosen by taskId when the runnable executes,
 * with payload holding the object that action works on: scrolling the colour palette selector to
 * its end (13) or hiding the soft keyboard of an activity (17). Callers build the runnable with an
 * id and a target, then post or execute it. run casts payload to the type the chosen branch
 * expects, so a mismatched pair fails with ClassCastException only when it runs; any other id does
 * nothing. The library branches merged into this class stand apart in TaskRunner.lib.java.
 */
package app.ui;

import ui.addevent.observers.PaletteSelectorView;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run: ids 13 and 17 each have a case, and every other value does
     * nothing.
     */
    public final int taskId;
    public final Object payload;

    public TaskRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InputMethodManager inputMethodManager;
        Object target = this.payload;
        switch (this.taskId) {
            case 13:
                ((PaletteSelectorView) target).binding.scrollView.setScrollX(1111000);
                return;
            case 17:
                Activity activity = (AppCompatActivity) target;
                Window window = activity.getWindow();
                View decorView;
                IBinder windowToken;
                // A missing window or decor view gives a null token, and without a token there is
                // nothing to hide from, so the branch just returns.
                if (window != null && (decorView = window.getDecorView()) != null) {
                    windowToken = decorView.getWindowToken();
                } else {
                    windowToken = null;
                }
                if (windowToken == null) {
                    return;
                }
                // The instanceof test also rejects a null service, which leaves the keyboard
                // untouched.
                Object systemService = activity.getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                } else {
                    inputMethodManager = null;
                }
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    return;
                }
                return;
        }
    }
}
