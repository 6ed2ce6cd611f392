/*
 * Exposes a source flow as a FlowProducer. Collecting it wraps the downstream collector in a
 * PickerType bound to the view model and collects the source into that wrapper. kind selects the
 * PickerType variant: 0 passes 0 and any other value passes 1.
 */
package ui.calendar;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CalendarFlowCollector implements Flow {
    public final int kind;
    public final Flow flow;
    public final CalendarViewModel viewModel;

    public CalendarFlowCollector(Flow source, CalendarViewModel model, int i) {
        kind = i;
        flow = source;
        viewModel = model;
    }

    @Override // app.flow.FlowProducer
    public Object collect(FlowCollector collector, Continuation completion) {
        switch (kind) {
            case 0:
                PickerType pickerType = new PickerType(collector, viewModel, 0);
                Object collect = flow.collect(pickerType, completion);
                // A suspended result is passed up unchanged so the caller suspends too; any other
                // completion is reported as Unit.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            default:
                pickerType = new PickerType(collector, viewModel, 1);
                collect = flow.collect(pickerType, completion);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
        }
    }
}
