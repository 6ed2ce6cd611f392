/*
 * TextWatcher shared by several text fields, with behaviour chosen by kind. Kind 0 copies the text
 * into the add-event view model's description, kind 1 into its title, and any other kind into a
 * date-tracker configure activity's header, previewed on its widget. Only onTextChanged acts; the
 * before and after callbacks return for every kind. target is cast according to kind, so pairing a
 * kind with the wrong target fails with ClassCastException on the first change.
 */
package ui.addevent.observers;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

import app.calendar3.DateTrackerWidget;
import u4.NullChecks;
import ir.milara.ui.addevent.AddEventScreen;
import ir.milara.ui.settings.datetracker.DateTrackerWidgetConfigureActivity;

public final class EventTextWatcher implements TextWatcher {

    public final int kind;
    /**
     * An AddEventScreen for kinds 0 and 1, and a DateTrackerWidgetConfigureActivity for any other
     * kind.
     */
    public final Object target;

    public EventTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onEditableCleared(Editable editable) {
    }

    private final void onEditableEdited(Editable editable) {
    }

    private final void onEditableUpdate(Editable editable) {
    }

    private final void onSequenceInserted(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onSequenceRemoved(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onSequenceReplaced(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                AddEventViewModel viewModel = ((AddEventScreen) this.target).getViewModel();
                // A null sequence becomes an empty description. The title branch below uses
                // String.valueOf instead, which turns null into the text "null".
                String string = charSequence == null ? "" : charSequence.toString();
                // The model is updated only when its value differs. Text written back into the
                // field with the same value therefore produces no further update.
                if (!Objects.equals(viewModel.description.getValue(), string)) {
                    viewModel.description.setValue(string);
                    return;
                }
                return;
            case 1:
                AddEventViewModel titleModel = ((AddEventScreen) this.target).getViewModel();
                String text = String.valueOf(charSequence);
                // Same equality guard as the description branch, applied to the title property.
                if (!Objects.equals(titleModel.title.getValue(), text)) {
                    titleModel.title.setValue(text);
                    return;
                }
                return;
            default:
                DateTrackerWidgetConfigureActivity activity = (DateTrackerWidgetConfigureActivity) this.target;
                // The header is stored before the widget check, so it is kept even if the preview
                // below cannot be updated.
                activity.header = String.valueOf(charSequence);
                DateTrackerWidget widgetView = activity.widgetView;
                // widgetView must be assigned before the first text change. Otherwise the call
                // below throws an exception naming widgetView.
                if (widgetView != null) {
                    widgetView.setHeader(activity.header);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("widgetView");
                    throw null;
                }
        }
    }
}
