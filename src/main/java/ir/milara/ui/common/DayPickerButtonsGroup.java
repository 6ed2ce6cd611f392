/*
 * The row of calendar-type buttons above a day picker, one toggle button per calendar, exactly
 * one checked. Setting changeSelection checks that calendar's button; a check by the user goes to
 * onSelected.
 */
package ir.milara.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.calendar.CalendarType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DayPickerButtonsGroup extends MaterialButtonToggleGroup {
    public static final int DEFAULT_VALUE = 0;
    /** The checked calendar; setting it checks the button without calling onSelected. */
    private final MutableLiveData<CalendarType> changeSelection = new MutableLiveData<>();
    /** Called with the calendar the user checked. */
    public Function1<CalendarType, Unit> onSelected = type -> Unit.INSTANCE;
    private boolean selecting;

    public DayPickerButtonsGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleSelection(true);
        setSelectionRequired(true);
        for (CalendarType type : CalendarType.values()) {
            MaterialButton button = new MaterialButton(context, null, com.google.android.material.R.attr.materialButtonOutlinedStyle);
            button.setId(View.generateViewId());
            button.setTag(type);
            button.setText(type.title);
            addView(button);
        }
        changeSelection.observeForever(type -> {
            selecting = true;
            check(findViewWithTag(type).getId());
            selecting = false;
        });
        addOnButtonCheckedListener((group, id, isChecked) -> {
            if (isChecked && !selecting) {
                onSelected.invoke((CalendarType) findViewById(id).getTag());
            }
        });
    }

    public final MutableLiveData<CalendarType> getChangeSelection() {
        return changeSelection;
    }
}
