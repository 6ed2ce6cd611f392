/*
 * Receives a value chosen on an add-event panel and writes it into the screen's view model. Kind 2
 * is the palette's colour: the event keeps its calendar and takes the chosen ColorScheme.
 */
package ui.addevent.callbacks;

import app.theme.ColorScheme;
import ir.milara.ui.addevent.AddEventScreen;
import ui.addevent.observers.AddEventViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddEventValueCallback implements Function1 {

    /** Which panel's value this callback stores. */
    public final int kind;

    public final AddEventScreen screen;

    public AddEventValueCallback(int kind, AddEventScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object value) {
        AddEventViewModel viewModel = screen.getViewModel();
        viewModel.updateEventAndCalendar(viewModel.eventAndCalendarFlow.getValue().getFirst(), (ColorScheme) value);
        return Unit.INSTANCE;
    }
}
