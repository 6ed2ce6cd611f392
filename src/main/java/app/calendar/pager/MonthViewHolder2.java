/*
 * Holds one month-name label in the pager's list and renders it for an adapter position. The text
 * comes from the month names of the first configured calendar type. The color shows whether this
 * position is the adapter's selected one. Clicks on the label go to a listener built from the
 * adapter and this holder.
 */
package app.calendar.pager;

import android.widget.TextView;

import app.calendar.CalendarType;
import collections.CollectionUtils;
import globals.CalendarConstants;
import handlers.ContextTouchHandler;
import androidx.recyclerview.widget.RecyclerView;

public final class MonthViewHolder2 extends RecyclerView.ViewHolder {
    public final ContextTouchHandler binding;
    public final MonthAdapter adapter;

    public MonthViewHolder2(MonthAdapter monthAdapter, ContextTouchHandler contextTouchHandler) {
        super((TextView) contextTouchHandler.root);
        this.adapter = monthAdapter;
        this.binding = contextTouchHandler;
        ((TextView) contextTouchHandler.root).setOnClickListener(new DelegatingClickListener(1, monthAdapter, this));
    }

    public final void bindMonth(int i) {
        int color;
        ContextTouchHandler contextTouchHandler = this.binding;
        // Falls back to SHAMSI when no calendar type is configured. With today in month 3,
        // position 998 gives floorMod(3-2-1, 12) = 0, the first name, and position 1012 gives
        // floorMod(3+12-1, 12) = 2, today's month a year later.
        CalendarType calendarType = (CalendarType) CollectionUtils.elementOrNull(0, CalendarConstants.calendarTypes);
        // Position 1000 shows today's month; the offset wraps into 0..11
        ((TextView) contextTouchHandler.label).setText((String) (calendarType == null ? CalendarType.SHAMSI : calendarType).getMonthNames().get(Math.floorMod((this.adapter.pager.getToday().month - (1000 - i)) - 1, 12)));
        MonthAdapter monthAdapter = this.adapter;
        if (i == monthAdapter.selectedPosition) {
            color = monthAdapter.pager.getMonthNameSelectedColor();
        } else {
            // Every other position gets the pager's yearNameSelectedColor field.
            color = monthAdapter.pager.yearNameSelectedColor;
        }
        ((TextView) contextTouchHandler.label).setTextColor(color);
    }
}
