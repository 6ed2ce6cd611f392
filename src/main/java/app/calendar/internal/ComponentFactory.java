/*
 * Window-insets listeners of screens, picked by kind. Kind 13, the converter, pads its content
 * below the status bar and its scrolling column above the navigation bar; the insets pass on
 * unchanged. Kind 14 pads a settings list, 15 the startup-screen setting. Other kinds pass the
 * insets on untouched.
 */
package app.calendar.internal;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import bindings.ContextTouchHandler;
import databinding.DatePickerBinding;

public final class ComponentFactory implements OnApplyWindowInsetsListener {
    /** 13 for the converter, 14 a settings list, 15 the startup-screen setting. */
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
        } else if (kind == 14) {
            // A settings list scrolls above the navigation bar.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ((View) target).setPadding(bars.left, 0, bars.right, bars.bottom);
        } else if (kind == 15) {
            // The startup-screen setting sits between the status and navigation bars.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ((ContextTouchHandler) target).root.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }
}
