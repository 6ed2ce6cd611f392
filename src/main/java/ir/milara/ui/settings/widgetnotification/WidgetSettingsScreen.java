/*
 * The widget settings shown under a widget configure screen's preview: the label, system colours
 * and transparent background check boxes. Each box writes its preference at once, so the
 * configure screen's preference listener redraws the preview. The system colours box is shown
 * only where VersionUtils.isSupported() holds.
 */
package ir.milara.ui.settings.widgetnotification;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.calendar4.CalendarUtils;
import color.VersionUtils;
import ir.milara.R;

public final class WidgetSettingsScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        SharedPreferences preferences = CalendarUtils.getPreferences(requireContext());
        addCheckBox(root, preferences, "WidgetsLabel", R.string.widget_label_setting);
        if (VersionUtils.isSupported()) {
            addCheckBox(root, preferences, "PrefersSystemColorInWidgets", R.string.widget_system_color_setting);
        }
        addCheckBox(root, preferences, "WidgetsTransparentBackground", R.string.widget_transparent_setting);
        return root;
    }

    /** Adds a check box bound to the boolean preference key, off when the key is unset. */
    private void addCheckBox(LinearLayout root, SharedPreferences preferences, String key, int textRes) {
        MaterialCheckBox toggle = new MaterialCheckBox(requireContext());
        toggle.setText(textRes);
        toggle.setChecked(preferences.getBoolean(key, false));
        toggle.setOnCheckedChangeListener(
                (button, checked) -> preferences.edit().putBoolean(key, checked).apply());
        root.addView(toggle);
    }
}
