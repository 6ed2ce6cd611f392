/*
 * Moves the add-event screen's views in step with an insets animation, keeping its state in flags
 * on the screen. onPrepare sets firstRun from whether isImeVisible() is false and may set
 * keyboardRequested. onProgress then translates content, header and footer by a share of
 * expandedHeight unless keyboardRequested is set. onEnd clears keyboardRequested and, when
 * isImeVisible() is true, switches the panel to null.
 */
package ui.addevent.observers;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import ir.milara.databinding.AddEventBinding;
import ir.milara.ui.addevent.AddEventScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;
import u4.Intrinsics;

public final class AddEventInsetsAnimator extends WindowInsetsAnimationCompat.Callback {
    public final AddEventScreen screen;

    public AddEventInsetsAnimator(AddEventScreen addEventScreen) {
        super(DISPATCH_MODE_STOP);
        this.screen = addEventScreen;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat insetsAnimation) {
        AddEventScreen addEventScreen = this.screen;
        // Cleared first, so the flag never carries over into the next animation.
        addEventScreen.keyboardRequested = false;
        if (addEventScreen.isImeVisible()) {
            AddEventBinding addEventBinding = addEventScreen.binding;
            Intrinsics.checkNotNull(addEventBinding);
            addEventScreen.switchPanel(addEventBinding, null);
        }
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat insetsAnimation) {
        AddEventScreen addEventScreen = this.screen;
        // This first isPanelOpen result is discarded.
        addEventScreen.isPanelOpen();
        boolean z = !addEventScreen.isImeVisible();
        addEventScreen.firstRun = z;
        if (z) {
            // When the keyboard was not visible, an open panel sets keyboardRequested, which makes
            // onProgress skip all translation for this animation.
            addEventScreen.keyboardRequested = addEventScreen.isPanelOpen();
            return;
        }
        if (addEventScreen.keyboardRequested) {
            return;
        }
        AddEventBinding addEventBinding = addEventScreen.binding;
        Intrinsics.checkNotNull(addEventBinding);
        // Parks panelView below by expandedHeight plus twice the system bar height, for example
        // 600 + 2 × 48 = 696.
        addEventBinding.panelView.setTranslationY(addEventScreen.expandedHeight + (2 * addEventScreen.systemBarsHeight));
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) CollectionsKt.getOrNull(list, 0);
        if (insetsAnimation != null) {
            WindowInsetsAnimationCompat insetsInterpolator = insetsAnimation;
            // A factor above 1 leaves the views and the insets as they are.
            if (insetsInterpolator.getInterpolatedFraction() > 1.0f) {
                return windowInsetsCompat;
            }
            AddEventScreen addEventScreen = this.screen;
            if (addEventScreen.keyboardRequested) {
                return windowInsetsCompat;
            }
            // The offset rises from 0 to expandedHeight on a firstRun and falls from
            // expandedHeight to 0 otherwise; with expandedHeight 600 and b() at 0.25 it gives 150
            // or 450.
            float b = addEventScreen.firstRun ? 0 + (insetsInterpolator.getInterpolatedFraction() * addEventScreen.expandedHeight) : addEventScreen.expandedHeight + ((0 - addEventScreen.expandedHeight) * insetsInterpolator.getInterpolatedFraction());
            // The int cast truncates any fraction before the value is negated.
            int i = (int) b;
            float f1 = -i;
            AddEventBinding addEventBinding = addEventScreen.binding;
            Intrinsics.checkNotNull(addEventBinding);
            addEventBinding.contentView.setTranslationY(f1);
            AddEventBinding addEventBinding2 = addEventScreen.binding;
            Intrinsics.checkNotNull(addEventBinding2);
            // The header moves a third as far, so an offset of -150 puts it at -50.
            addEventBinding2.headerView.setTranslationY(f1 / 3);
            AddEventBinding addEventBinding3 = addEventScreen.binding;
            Intrinsics.checkNotNull(addEventBinding3);
            addEventBinding3.footerView.setTranslationY(f1);
        }
        // The insets are always returned unchanged; nothing is consumed.
        return windowInsetsCompat;
    }
}
