/*
 * Reads a private part of a NumberPicker for MaterialNumberPicker's text style: kind 0 the inner
 * text field (mInputText), any other kind the wheel's Paint (mSelectorWheelPaint). Gives null
 * when the field cannot be reached.
 */
package ui.addevent.observers;

import android.widget.NumberPicker;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

public final class PickerFieldReader implements Function0<Object> {
    public final NumberPicker picker;
    public final int kind;

    public PickerFieldReader(NumberPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            Field field = NumberPicker.class.getDeclaredField(kind == 0 ? "mInputText" : "mSelectorWheelPaint");
            field.setAccessible(true);
            return field.get(picker);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
