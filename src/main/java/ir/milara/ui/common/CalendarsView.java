/*
 * Shows one day in every calendar, one row each, under the month title, with a label saying how
 * far the day is from today and, after a click on the rows, the year-progress details. The
 * converter fills the rows and texts through binding; a click toggles the details.
 */
package ir.milara.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ir.milara.R;

import ui.binding.DayPickerBinding;

public final class CalendarsView extends FrameLayout {
    /** The flow of rows and the three texts. */
    public final DayPickerBinding binding;

    public CalendarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.calendars_view, this, true);
        binding = new DayPickerBinding((CalendarsFlow) findViewById(R.id.calendarsFlow), (TextView) findViewById(R.id.monthTitle),
                (TextView) findViewById(R.id.todayLabel), (TextView) findViewById(R.id.detailsText));
        binding.calendarsFlow.clickListener = view -> handleClick();
    }

    /** Shows the year-progress details, or hides them when they are shown. */
    public final void handleClick() {
        TextView details = binding.detailsText;
        details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
