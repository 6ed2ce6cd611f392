/*
 * Builds a flat card for one event. The background is the event's own color for a ClockRangeEvent
 * and otherwise comes from C1_2.F, with the resource chosen by allDay. The title goes on one line,
 * ellipsized, in a color that contrasts with the background, inside a vertical LinearLayout that
 * fills the card.
 */
package app.calendar.pager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.CalendarEvent;
import app.calendar.ClockRangeEvent;

import app.ui.color.Colors;

import handlers.ClickHandler;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.card.MaterialCardView;

public final class EventCardView extends MaterialCardView {

    public EventCardView(Context context, CalendarEvent event) {
        super(context, null);

        int calendarColor = C1_2.F(
                event.allDay ? 2130903311 : 2130903299,
                context);

        // A ClockRangeEvent's own color replaces the value looked up above.
        if (event instanceof ClockRangeEvent) {

            calendarColor = (((ClockRangeEvent) event)).color;

        }

        int horizontalPadding = getResources().getDimensionPixelOffset(2131099809);
        int verticalPadding = getResources().getDimensionPixelOffset(2131099812);

        setContentPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        this.setCardBackgroundColor(calendarColor);
        // No stroke and no elevation, so the card is drawn only by its fill and corner radius.
        this.setStrokeWidth(0);
        this.setElevation(0.0F);
        this.setRadius(getResources().getDimension(2131099810));

        var label = new TextView(context);

        label.setText(event.title);

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the resource's pixel size is used as is.
        label.setTextSize(0, (label.getResources().getDimension(2131099811)));

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of one text line.
        var layoutParams = new FrameLayout.LayoutParams(-1, -2);
        label.setLayoutParams(layoutParams);

        // The text color is derived from the same color as the background, so the title stays
        // readable on any calendar color.
        label.setTextColor(Colors.contrastColor(calendarColor));
        label.setMaxLines(1);
        label.setEllipsize(TextUtils.TruncateAt.END);

        label.setOnClickListener(new ClickHandler(3, this));

        var column = new LinearLayout(context);

        column.setOrientation(LinearLayout.VERTICAL);

        var columnParams = new LinearLayout.LayoutParams(-1, -1);
        column.setLayoutParams(columnParams);

        column.addView(label);
        this.addView(column);

    }

}
