/*
 * The positive button of the date tracker's day picker dialog: hands the picked day to callback.
 */
package listeners;

import android.content.DialogInterface;

import binding.ContextTouchHandler;
import tracker.DateSaveAction;

public final class DateSetListener implements DialogInterface.OnClickListener {
    public final DateSaveAction callback;
    public final ContextTouchHandler binding;

    public DateSetListener(DateSaveAction callback, ContextTouchHandler binding) {
        this.callback = callback;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.invoke(binding.dayPicker.getValue_Z9sgo4A());
    }
}
