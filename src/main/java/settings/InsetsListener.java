/*
 * Insets listener of the settings list screens (variant 0 duration, 1 language, 2 theme): the app
 * bar takes the status bar's height as top padding and the list the navigation bar's as bottom
 * padding, so neither is drawn under the system bars.
 */
package settings;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import bindings.DatePickerBinding;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    /** The screen whose views are padded. */
    public final DatePickerBinding binding;
    /** Which screen installed the listener. */
    public final int variant;

    public InsetsListener(DatePickerBinding binding, int variant) {
        this.binding = binding;
        this.variant = variant;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        View appBar = binding.toolbarBinding.appBar;
        appBar.setPadding(bars.left, bars.top, bars.right, 0);
        binding.recyclerView.setPadding(bars.left, 0, bars.right, bars.bottom);
        binding.recyclerView.setClipToPadding(false);
        return insets;
    }
}
