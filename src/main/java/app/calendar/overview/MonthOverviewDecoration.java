/*
 * Draws the overview's day column: beside the first row of each day, the day of month and, under
 * it, the day's date, in the rows' start gutter (the right one in a right-to-left layout).
 * dayIndexes maps the position where each day's rows begin to that day's Julian day number; month
 * title rows (negative numbers) get no label.
 */
package app.calendar.overview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

public final class MonthOverviewDecoration extends RecyclerView.ItemDecoration {
    /** The rows, in list order. */
    public List items;
    /** The position of each day's first row, to that day's Julian day number. */
    public Map<Integer, Long> dayIndexes;
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MonthOverviewDecoration(Context context, List items, Map indexedMap) {
        this.items = items;
        this.dayIndexes = indexedMap;
        density = context.getResources().getDisplayMetrics().density;
        dayPaint.setTextSize(22 * density);
        dayPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        datePaint.setTextSize(10 * density);
        datePaint.setColor(Color.DKGRAY);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        Paint.Align align = rtl ? Paint.Align.RIGHT : Paint.Align.LEFT;
        dayPaint.setTextAlign(align);
        datePaint.setTextAlign(align);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Long jdn = dayIndexes.get(position);
            if (jdn == null || jdn < 0 || position >= items.size()) {
                continue;
            }
            MonthOverviewItem item = (MonthOverviewItem) items.get(position);
            float top = child.getTop() + 24 * density;
            canvas.drawText(item.dayNumber, rtl ? parent.getWidth() - 16 * density : 16 * density, top, dayPaint);
            // A date wider than the 72dp gutter less its margins is drawn narrower, so it ends before
            // the row's texts.
            datePaint.setTextScaleX(1);
            datePaint.setTextScaleX(Math.min(1, 56 * density / datePaint.measureText(item.dateText)));
            canvas.drawText(item.dateText, rtl ? parent.getWidth() - 8 * density : 8 * density, top + 14 * density, datePaint);
        }
    }
}
