/*
 * Watches the vertical scroll position and animates a TextView's alpha over 200 ms when the
 * position crosses a fixed threshold. The current visible state is kept in the element field of a
 * BooleanRef passed in.
 */
package app.about.dialog;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class ScrollFadeListener implements View.OnScrollChangeListener {
   public final float threshold;
   public final Ref.BooleanRef state;
   public final TextView view;
   public ScrollFadeListener(float threshold, Ref.BooleanRef state,TextView view) {
      this.threshold = threshold;
      this.state = state;
      this.view = view;
   }

   // Fades the view in once scrolled past the threshold and out again when scrolled back above it.
   @Override
   public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
         // The comparison is strict: with threshold 100, scrollY 100 keeps the view hidden and 101
         // shows it. Horizontal scroll is ignored.
         boolean shouldShow = (float)scrollY > this.threshold;
         // element is updated before each animation starts, so further scroll events on the same side of
         // the threshold start no new animation.
         if (shouldShow && !this.state.element) {
            this.state.element = true;
            view.animate().alpha(1.0F).setDuration(200L).start();
         } else if (!shouldShow && this.state.element) {
            this.state.element = false;
            view.animate().alpha(0.0F).setDuration(200L).start();
         }
      }
}
