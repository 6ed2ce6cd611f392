/*
 * Window insets of the help screens: the app bar is padded below the status bar and the scrolling
 * content above the navigation bar. Kind 16 is the article screen, 17 the help detail screen.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import databinding.ScreenBinding;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final int kind;
    public final ScreenBinding binding;

    public WindowInsetsHandler(int kind, ScreenBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        this.binding.appbar.appBarLayout.setPadding(bars.left, bars.top, bars.right, 0);
        this.binding.nscMain.setPadding(bars.left, 0, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
