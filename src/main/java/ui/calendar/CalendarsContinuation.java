/*
 * Continuation for PickerType.pick. On resumption it records the result, sets the sign bit of
 * label and calls pick again with a null first argument and itself.
 */
package ui.calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CalendarsContinuation extends ContinuationImpl {
    public final PickerType owner;
    public Object result;

    public int label;

    public CalendarsContinuation(PickerType pickerType, Continuation completion) {
        super(completion);
        owner = pickerType;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.pick(null, this);
    }
}
