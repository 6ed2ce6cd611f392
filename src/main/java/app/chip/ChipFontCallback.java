/*
 * Receives the result of an asynchronous font lookup and refreshes the chip UI that depends on it,
 * choosing the behaviour from the kind given at construction. With kind 0 the target is a Chip: a
 * retrieved typeface makes the chip re-apply its text and lay itself out again, and a failure is
 * ignored. With any other kind the target is a ChipFontHolder: the holder is marked dirty and, if
 * its ref still yields an owner, that drawable recomputes its text metrics and redraws.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import base.FontLoadCallback;
import widget.ChipDrawableOwner;
import widget.ChipFontHolder;

public final class ChipFontCallback extends FontLoadCallback {
    /**
     * Picks the branch in both callbacks: 0 expects a Chip as target and any other value a
     * ChipFontHolder, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onFailureIgnored(int i) {
    }

    @Override // base.FontLoadCallback
    public final void onFontRetrievalFailed(int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ChipFontHolder chipFontHolder = (ChipFontHolder) this.target;
                // Set before the owner lookup, so the holder records the change even when no
                // drawable is left to refresh.
                chipFontHolder.dirty = true;
                ChipDrawableOwner chipDrawableOwner = (ChipDrawableOwner) chipFontHolder.ref.get();
                if (chipDrawableOwner != null) {
                    ChipContentDrawable chipDrawable = (ChipContentDrawable) chipDrawableOwner;
                    // Metrics are recomputed before invalidating, so the redraw measures text with
                    // the new font state.
                    chipDrawable.updateTextMetrics();
                    chipDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override // base.FontLoadCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipContentDrawable chipDrawable = chip.s;
                // When the drawable reports textReady, its pendingText goes to the chip; otherwise
                // the chip re-applies its own current text.
                chip.setText(chipDrawable.textReady ? chipDrawable.pendingText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A true z leaves the holder untouched; only a false z marks it dirty and
                // refreshes the drawable.
                if (z) {
                    return;
                }
                ChipFontHolder chipFontHolder = (ChipFontHolder) this.target;
                chipFontHolder.dirty = true;
                ChipDrawableOwner chipDrawableOwner = (ChipDrawableOwner) chipFontHolder.ref.get();
                if (chipDrawableOwner != null) {
                    ChipContentDrawable chipDrawable2 = (ChipContentDrawable) chipDrawableOwner;
                    chipDrawable2.updateTextMetrics();
                    chipDrawable2.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
