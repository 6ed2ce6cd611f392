/*
 * Keeps a view visually still while an inset animation moves its layout position. k records the
 * view's on-screen Y before the change, m measures it again after layout and sets a translation
 * that cancels the move, l updates the translation on each progress callback, and j resets it to
 * 0. Each step reads the field the previous one wrote, so k must run before m and m before l. Both
 * modes run the same code.
 */
package app.ui;

import B.m_2;

import M.b0_2;
import M.r0_2;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class InsetTranslationCallback extends m_2 {
    public int initialY;
    /**
     * Reused two-element buffer for getLocationOnScreen, where index 1 holds the Y coordinate.
     */
    public final int[] locationBuffer;
    public final int mode;
    public final View view;
    public int translationOffset;

    public InsetTranslationCallback(View view, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                this.locationBuffer = new int[2];
                this.view = view;
                return;
            default:
                this.locationBuffer = new int[2];
                this.view = view;
                return;
        }
    }

    @Override // B.m_2
    public final void j(b0_2 animation) {
        switch (this.mode) {
            case 0:
                this.view.setTranslationY(0.0f);
                return;
            default:
                this.view.setTranslationY(0.0f);
                return;
        }
    }

    @Override // B.m_2
    public final void k(b0_2 animation) {
        switch (this.mode) {
            case 0:
                View view = this.view;
                int[] location = this.locationBuffer;
                view.getLocationOnScreen(location);
                this.initialY = location[1];
                return;
            default:
                View view2 = this.view;
                int[] location2 = this.locationBuffer;
                view2.getLocationOnScreen(location2);
                this.initialY = location2[1];
                return;
        }
    }

    @Override // B.m_2
    public final r0_2 l(r0_2 insets, List list) {
        switch (this.mode) {
            case 0:
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    b0_2 animation = (b0_2) it.next();
                    // Only the first animation with bit 8 set in c() drives the translation; the
                    // others are ignored, and if none match, the translation stays as it was.
                    if ((animation.a.c() & 8) != 0) {
                        this.view.setTranslationY(O1.a_2.c(this.translationOffset, animation.a.b(), 0));
                        break;
                    }
                }
                break;
            default:
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    b0_2 animation2 = (b0_2) it2.next();
                    if ((animation2.a.c() & 8) != 0) {
                        this.view.setTranslationY(O1.a_2.c(this.translationOffset, animation2.a.b(), 0));
                        break;
                    }
                }
                break;
        }
        return insets;
    }

    @Override // B.m_2
    public final Y0.c_2 m(Y0.c_2 bounds) {
        switch (this.mode) {
            case 0:
                View view = this.view;
                int[] location = this.locationBuffer;
                view.getLocationOnScreen(location);
                // The offset is old Y minus new Y; e.g. 1500 before and 1200 after gives 300, so a
                // translation of 300 puts the view back at 1500 on screen.
                int offset = this.initialY - location[1];
                this.translationOffset = offset;
                view.setTranslationY(offset);
                return bounds;
            default:
                View view2 = this.view;
                int[] location2 = this.locationBuffer;
                view2.getLocationOnScreen(location2);
                int offset2 = this.initialY - location2[1];
                this.translationOffset = offset2;
                view2.setTranslationY(offset2);
                return bounds;
        }
    }
}
