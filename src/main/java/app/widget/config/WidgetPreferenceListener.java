/*
 * Keeps the widget preview in step with the settings. On any shared preference change, whatever
 * the key, it reloads the activity's preference fields and asks the activity to redraw the preview
 * view. It then shows or hides the label from the freshly loaded showLabel.
 */
package app.widget.config;

import android.content.SharedPreferences;
import android.view.View;

import databinding.WidgetConfigureBinding;
import u4.Intrinsics;

public final class WidgetPreferenceListener
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final WidgetConfigureActivity activity;
    public final View widgetView;
    public final WidgetConfigureBinding binding;

    public WidgetPreferenceListener(
            WidgetConfigureActivity activity, View widgetView, WidgetConfigureBinding binding) {
        this.activity = activity;
        this.widgetView = widgetView;
        this.binding = binding;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        activity.loadPreferences();
        activity.updateWidgetView(widgetView);
        Intrinsics.checkNotNullExpressionValue("label", binding.label);
        // INVISIBLE rather than GONE keeps the label's space in the layout while it is hidden.
        binding.label.setVisibility(activity.showLabel ? View.VISIBLE : View.INVISIBLE);
    }
}
