/*
 * A row of buttons, one per calendar type, with the current type checked. A click reports the
 * clicked type to onTypeSelected (DelegatingClickListener kind 3), which then sets it as the value.
 */
package ir.milara.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.calendar.CalendarType;
import app.calendar.pager.DelegatingClickListener;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalendarsTypesView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    /** Called with the type whose button was clicked. */
    public Function1<CalendarType, Unit> onTypeSelected = type -> Unit.INSTANCE;
    /** The checked type. */
    public CalendarType value = CalendarType.SHAMSI;

    public CalendarsTypesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (CalendarType type : CalendarType.values()) {
            MaterialButton button = new MaterialButton(context);
            button.setText(type.name());
            button.setCheckable(true);
            button.setTag(type);
            button.setOnClickListener(new DelegatingClickListener(3, this, type));
            addView(button);
        }
        setValue(value);
    }

    /** Checks the button of the given type and unchecks the others. */
    public final void setValue(CalendarType type) {
        value = type;
        for (int i = 0; i < getChildCount(); i++) {
            ((MaterialButton) getChildAt(i)).setChecked(getChildAt(i).getTag() == type);
        }
    }
}
