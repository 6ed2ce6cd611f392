/*
 * The add-event screen's colour panel: a horizontal row of the event colours (ColorScheme) after a
 * first item naming the event's calendar. Clicking the calendar item runs onCalendarClickListener;
 * clicking a colour selects it and hands it to the value listener. Each binding scrolls the row to
 * its far end, which is where a right-to-left row starts.
 */
package ui.addevent.observers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ColorScheme;
import app.ui.TaskRunner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaletteSelectorView extends FrameLayout {
    /** The item index read by StartupTask kind 1. */
    public static final int defaultIndex = 0;

    /** The panel's views: the scroll view and the row it holds. */
    public final Binding binding;

    /** Runs when the calendar item is clicked. */
    public Function0<Unit> onCalendarClickListener = () -> Unit.INSTANCE;

    /** Receives the colour picked by a click. */
    public Function1<ColorScheme, Unit> onValueChangeListener = scheme -> Unit.INSTANCE;

    public PaletteSelectorView(Context context) {
        super(context);
        this.binding = new Binding(new HorizontalScrollView(context), new LinearLayout(context));
        binding.scrollView.addView(binding.row);
        addView(binding.scrollView);
    }

    public final void setOnCalendarClickListener(Function0<Unit> listener) {
        this.onCalendarClickListener = listener;
    }

    public final void setOnValueChangeListener(Function1<ColorScheme, Unit> listener) {
        this.onValueChangeListener = listener;
    }

    /**
     * Rebuilds the row: the selected calendar's name (or the first listed calendar's), then one
     * item per colour, with the given scheme marked as selected, and then scrolls the row to its end.
     */
    public final void bindItems(CalendarInfo selected, List calendars, ColorScheme scheme) {
        LinearLayout row = binding.row;
        row.removeAllViews();
        CalendarInfo calendar = selected != null || calendars.isEmpty() ? selected : (CalendarInfo) calendars.get(0);
        TextView calendarItem = new TextView(getContext());
        calendarItem.setText(calendar != null ? calendar.getDisplayName() : "");
        calendarItem.setOnClickListener(new ClickHandler(this, 1));
        row.addView(calendarItem);
        for (ColorScheme item : ColorScheme.values()) {
            TextView colourItem = new TextView(getContext());
            colourItem.setText(item.name());
            colourItem.setTag(item);
            colourItem.setSelected(item == scheme);
            colourItem.setOnClickListener(new ClickHandler(this, 0));
            row.addView(colourItem);
        }
        binding.scrollView.post(new TaskRunner(13, this));
    }

    /** Marks the clicked colour item as the only selected one and reports its colour. */
    public static void selectView(PaletteSelectorView selector, View view) {
        LinearLayout row = selector.binding.row;
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setSelected(row.getChildAt(i) == view);
        }
        selector.onValueChangeListener.invoke((ColorScheme) view.getTag());
    }

    /** The views the panel is made of. */
    public static final class Binding {
        public final HorizontalScrollView scrollView;
        public final LinearLayout row;

        Binding(HorizontalScrollView scrollView, LinearLayout row) {
            this.scrollView = scrollView;
            this.row = row;
        }
    }
}
