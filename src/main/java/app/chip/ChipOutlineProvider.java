/*
 * Supplies view outlines, which drive shadows and clipping, from one of three sources chosen by
 * kind: a Chip's drawable, a RoundRectState's rounded bounds, or a PathState's path. When a source
 * has nothing usable, the outline is either made transparent or left as the system passed it in.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import shape.PathState;
import shape.RoundRectState;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    /**
     * 0 expects a Chip target, 1 a RoundRectState, and any other value a PathState.
     */
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                ChipContentDrawable chipDrawable = ((Chip) this.target).s;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // With no drawable, alpha 0 keeps the outline from casting any shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundRectState roundRectState = (RoundRectState) this.target;
                // Both a shape and non-empty bounds are required; otherwise the outline is left
                // unchanged.
                if (roundRectState.shape != null && !roundRectState.bounds.isEmpty()) {
                    RectF rectF = roundRectState.bounds;
                    // Float bounds are truncated toward zero by the int casts, e.g. a left of 3.7
                    // becomes 3; the radius stays a float.
                    outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundRectState.radius);
                    return;
                }
                return;
            default:
                Path path = ((PathState) this.target).path;
                // An empty path leaves the outline as it was instead of setting an empty path.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                    return;
                }
                return;
        }
    }
}
