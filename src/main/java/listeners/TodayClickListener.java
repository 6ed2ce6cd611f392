/*
 * The today button of the date tracker's day picker dialog: moves the picker to today, shows the
 * distance for it and hides the button.
 */
package listeners;

import android.view.View;

import binding.ContextTouchHandler;

public final class TodayClickListener implements View.OnClickListener {
    public final ContextTouchHandler binding;
    public final long todayJdn;

    public TodayClickListener(ContextTouchHandler binding, long todayJdn) {
        this.binding = binding;
        this.todayJdn = todayJdn;
    }

    @Override
    public final void onClick(View view) {
        binding.dayPicker.setValue_AltmgJ0(todayJdn);
        binding.distanceText.setText(binding.dayPicker.getDistanceText());
        view.setVisibility(View.GONE);
    }
}
