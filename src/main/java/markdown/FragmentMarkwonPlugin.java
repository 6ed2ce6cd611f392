/*
 * The help screens' Markdown theme for a fragment host: 6sp list bullets and no rule under
 * headings.
 */
package markdown;

import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.core.MarkwonTheme;

public final class FragmentMarkwonPlugin extends AbstractMarkwonPlugin {
    public final Fragment fragment;

    public FragmentMarkwonPlugin(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        float bullet = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6f,
                this.fragment.getResources().getDisplayMetrics());
        builder.bulletWidth((int) bullet).headingBreakHeight(0);
    }
}
