/*
 * Window-insets listeners of screens, picked by kind. Kind 13, the converter, pads its content
 * below the status bar and its scrolling column above the navigation bar; the insets pass on
 * unchanged. Other kinds pass the insets on untouched.
 */
package app.calendar.internal;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import databinding.DatePickerBinding;

public final class ComponentFactory implements OnApplyWindowInsetsListener {
    /** 13 for the converter. */
    public final int kind;
    /** The screen's binding or view. */
    public final Object target;

    public ComponentFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind == 13) {
            DatePickerBinding binding = (DatePickerBinding) target;
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.root.setPadding(bars.left, bars.top, bars.right, 0);
            binding.calendarsSlider.setPadding(bars.left, 0, bars.right, bars.bottom);
        }
        return insets;
    }
}
