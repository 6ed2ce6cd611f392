/*
 * The ConstraintLayout flow that lays out the converter's calendar rows side by side, wrapping
 * when they don't fit. The rows are added to its parent and referenced by id; items keeps their
 * holders in calendar order. Every row sends its clicks here, and they go on to clickListener.
 */
package ir.milara.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;

import java.util.ArrayList;
import java.util.List;

public final class CalendarsFlow extends Flow implements View.OnClickListener {
    /** The CalendarRowHolder of each row, empty until the rows are first built. */
    public List items = new ArrayList();
    /** Receives the rows' clicks; the calendars view sets it. */
    public View.OnClickListener clickListener;

    public CalendarsFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
