/*
 * Builds a text paint for an EventLayout, picked by the index given at construction. Index 0 gives
 * a highlight paint coloured from the textColorHighlight theme attribute, and any other index
 * gives a plain paint with the default colour. Both use the same typeface, loaded through
 * FontLoader with the context, and take their size from a dimension resource. Every call to get
 * creates a new TextPaint.
 */
package eventlayout;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import com.google.android.gms.internal.measurement.C1_2;

import kotlin.jvm.functions.Function0;

import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout;

public final class TextPaintSupplier implements Function0 {
   public final int index;
   public final EventLayout layout;
   public final Context context;

   public TextPaintSupplier(EventLayout layout, Context context, int index) {
      this.index = index;
      this.layout = layout;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      Context context = this.context;
      // The layout is used as a View here only to reach its Resources for the dimension lookups.
      View view = this.layout;
      switch (index) {
         case 0:
            index = EventLayout.ZERO;
            TextPaint highlightPaint = new TextPaint(1);
            // getDimensionPixelSize returns whole pixels, which are cast to float for setTextSize.
            highlightPaint.setTextSize((float)view.getResources().getDimensionPixelSize(2131099806));
            highlightPaint.setTypeface(ResourcesCompat.getFont(context, 2131230723));
            // The colour is resolved through the given context, so it depends on that context's
            // theme.
            highlightPaint.setColor(C1_2.F(android.R.attr.textColorHighlight, context));
            return highlightPaint;
         default:
            index = EventLayout.ZERO;
            TextPaint textPaint = new TextPaint(1);
            textPaint.setTextSize((float)view.getResources().getDimensionPixelSize(2131099811));
            textPaint.setTypeface(ResourcesCompat.getFont(context, 2131230723));
            return textPaint;
      }
   }
}
