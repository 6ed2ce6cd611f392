/*
 * The add-event screen's colour panel: a horizontal row of the event colours (ColorScheme), each a
 * round swatch in the theme's shade of it (as AddEventChipBinder tints the calendar chip) and the
 * chosen one ringed, after a first item naming the event's calendar. Clicking the calendar item
 * runs onCalendarClickListener; clicking a colour selects it and hands it to the value listener.
 * Each binding scrolls the row to its far end, which is where a right-to-left row starts.
 */
package ui.addevent.observers;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.AppSettings;
import app.config.FlagValue;
import app.theme.ColorPalette;
import app.theme.ColorScheme;
import app.ui.TaskRunner;
import app.util.ColorUtils;
import com.google.android.gms.internal.measurement.C1_2;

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
        AppSettings themeMode = FlagValue.getThemeMode(getContext());
        ColorPalette palette = ColorUtils.resolvePalette(themeMode);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (ColorScheme item : ColorScheme.values()) {
            int colour = ColorUtils.tint(palette.getColor(item), themeMode.darkMode ? 0.2f : 0.0f);
            StateListDrawable swatch = new StateListDrawable();
            swatch.addState(new int[] {android.R.attr.state_selected}, oval(colour, size / 10));
            swatch.addState(new int[0], oval(colour, 0));
            View colourItem = new View(getContext());
            colourItem.setBackground(swatch);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            colourItem.setLayoutParams(params);
            colourItem.setTag(item);
            colourItem.setSelected(item == scheme);
            colourItem.setOnClickListener(new ClickHandler(this, 0));
            row.addView(colourItem);
        }
        binding.scrollView.post(new TaskRunner(13, this));
    }

    /** A round swatch of the colour, with a ring of the text colour when ring is above 0. */
    private GradientDrawable oval(int colour, int ring) {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(colour);
        oval.setStroke(ring, C1_2.F(android.R.attr.textColorPrimary, getContext()));
        return oval;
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
