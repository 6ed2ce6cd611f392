/*
 * Follows the day picked in the date tracker's day picker dialog: the today button shows only
 * while another day is picked, and the distance text is that of the picked day.
 */
package listeners;

import android.view.View;
import android.widget.Button;

import app.calendar.JulianDay;
import binding.ContextTouchHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DayChangeListener implements Function1 {
    /** The dialog's today button; null when the dialog has none. */
    public final Button todayButton;
    public final long todayJdn;
    public final ContextTouchHandler binding;

    public DayChangeListener(Button todayButton, long todayJdn, ContextTouchHandler binding) {
        this.todayButton = todayButton;
        this.todayJdn = todayJdn;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object day) {
        long jdn = binding.dayPicker.getValue_Z9sgo4A();
        if (todayButton != null) {
            todayButton.setVisibility(JulianDay.isSame(jdn, todayJdn) ? View.GONE : View.VISIBLE);
        }
        binding.distanceText.setText(binding.dayPicker.getDistanceText());
        return Unit.INSTANCE;
    }
}
