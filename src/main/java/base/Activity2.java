/*
 * The app's base activity: an AppCompatActivity that the main activity extends and that the
 * settings, about, feedback and theme handlers take as their host.
 */
package base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

public class Activity2 extends AppCompatActivity {

    /** The dispatcher that back presses and back gestures go through. */
    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
