/*
 * Supplies one of four drawing values for an EventLayout, picked by the index fixed at
 * construction. Index 0 gives the time text height, 1 a Paint in the layout's grid colour, 2 a
 * stroke paint, and any other index an outline paint.
 */
package eventlayout;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout;

public final class LayoutValueSupplier implements Function0 {
   public final int index;
   public final EventLayout layout;

   public LayoutValueSupplier(EventLayout layout, int index) {
      this.index = index;
      this.layout = layout;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      EventLayout layout = this.layout;
      switch (index) {
         case 0:
            return EventLayout.measureTimeTextHeight(layout);
         case 1:
            index = EventLayout.ZERO;
            // Case 1 builds a fresh Paint on every call, so callers that keep the result own it.
            // The other cases return whatever the EventLayout helpers produce.
            Paint paint = new Paint(1);
            paint.setColor(layout.gridLineColor);
            return paint;
         case 2:
            return EventLayout.createStrokePaint(layout);
         default:
            return EventLayout.createOutlinePaint(layout);
      }
   }
}
