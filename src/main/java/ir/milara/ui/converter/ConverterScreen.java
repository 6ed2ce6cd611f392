/*
 * Shows a date-converter screen: it binds the layout's views, syncs a day picker with a shared
 * CalendarViewModel, and adds toolbar actions. onCreate installs the enter transition before the
 * base class runs. onViewCreated looks up each required child, builds the binding, seeds the
 * picker from the view model, and routes picker changes back into the view model. It then starts
 * two collector routines on the view lifecycle, which keep the views in step with later model
 * changes.
 */
package ir.milara.ui.converter;

import androidx.viewbinding.ViewBindings;

import runtime.FunctionAdapter;
import coroutines.BuildersKt;

import app.calendar.CalendarType;
import app.calendar.JulianDay;

import androidx.core.view.ViewCompat;

import ui.addevent.observers.ViewModelOwnerProvider;
import ui.addevent.observers.BackgroundTaskDispatcher;

import app.calendar.overview.ToolbarMenuHandler;

import ui.calendar.CalendarViewModel;
import ui.calendar.DayPickerClickListener;
import conversion.DateCollectorRoutine;
import conversion.MonthCollectorRoutine;

import databinding.DatePickerBinding;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.fragment.app.Fragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import ir.milara.ui.common.CalendarsView;
import ir.milara.ui.common.DayPickerButtonsGroup;
import ir.milara.ui.common.DayPickerView;

import app.calendar.internal.ComponentFactory;

import app.calendar4.DateUtils;

import androidx.lifecycle.ViewModelLazy;

import lambdas.LambdaFunction;

import com.google.android.material.transition.MaterialSharedAxis;

import tasks.TaskRunnable;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import u4.NullChecks;

import java.util.Date;

public final class ConverterScreen extends Fragment {

    /**
     * The layout resource goes to the base fragment, which inflates it.
     */
    public ConverterScreen() {
        super(2131492911);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before super.onCreate so the transition is in place when the base fragment proceeds.
        MaterialSharedAxis transition = new MaterialSharedAxis(2, false);
        setEnterTransition(transition);
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter("view", view);
        C1_2.t(this, view);
        C1_2.y(this);
        // id always holds the view being looked up, so the thrown message names the first missing
        // one. For example, with the app bar present but no calendars view, it reports 2131296402.
        int id = 2131296365;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131296365) != null) {
            id = 2131296402;
            CalendarsView calendarsView = (CalendarsView) ViewBindings.findChildViewById(view, 2131296402);
            if (calendarsView != null) {
                id = 2131296459;
                LinearLayout calendarsSlider = (LinearLayout) ViewBindings.findChildViewById(view, 2131296459);
                if (calendarsSlider != null) {
                    id = 2131296491;
                    DayPickerView pickerDays = (DayPickerView) ViewBindings.findChildViewById(view, 2131296491);
                    if (pickerDays != null) {
                        id = 2131296977;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131296977);
                        if (toolbar != null) {
                            CoordinatorLayout root;
                            // The app bar is only checked for presence and is not stored in the
                            // binding.
                            DatePickerBinding bind = new DatePickerBinding(root = (CoordinatorLayout) view, calendarsView, calendarsSlider, pickerDays, toolbar);
                            LambdaFunction ownerProducer = new LambdaFunction(9, this);
                            LambdaFunction lambdaFunction = new LambdaFunction(10, ownerProducer);
                            // The view model is resolved lazily through these producers; the first
                            // getValue() creates or fetches it.
                            Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, lambdaFunction);
                            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CalendarViewModel.class);
                            ViewModelOwnerProvider storeProducer = new ViewModelOwnerProvider(lazy, 6);
                            ViewModelOwnerProvider extrasProducer = new ViewModelOwnerProvider(lazy, 7);
                            BackgroundTaskDispatcher factoryProducer = new BackgroundTaskDispatcher(6, this, lazy);
                            ViewModelLazy lazyViewModel = new ViewModelLazy(orCreateKotlinClass, storeProducer, factoryProducer, extrasProducer);
                            // The picker and its button group take the view model's selected
                            // calendar type before any value is set.
                            CalendarType calendarType = (CalendarType) ((CalendarViewModel) lazyViewModel.getValue()).selectedType.getValue();
                            NullChecks.checkParameter("calendarType", calendarType);
                            pickerDays.calendarType = calendarType;
                            ((DayPickerButtonsGroup) pickerDays.binding.buttonsGroup).getChangeSelection().setValue(calendarType);
                            // Re-runs the value setter with the picker's own value, so whatever it
                            // derives is recomputed under the new calendar type.
                            pickerDays.setValue_AltmgJ0(pickerDays.value);
                            C1_2.J(toolbar);
                            toolbar.setTitle(getString(2131886196));
                            // Posted, so the task runs from the view's message queue after the
                            // current pass, not inline.
                            calendarsView.post(new TaskRunnable(8, bind));
                            MenuItem todayItem = toolbar.getMenu().add(2131886480);
                            todayItem.setIcon(C1_2.l(2131165413, toolbar.getContext()));
                            // 1 shows the item when there is room (SHOW_AS_ACTION_IF_ROOM), and 0
                            // keeps the second item in the overflow menu.
                            todayItem.setShowAsAction(1);
                            // Today's Julian day is worked out on each click, so the item
                            // still finds today after midnight.
                            todayItem.setOnMenuItemClickListener(item -> new DayPickerClickListener(bind, DateUtils.toJdn(new Date())).onMenuItemClick(item));
                            MenuItem overflowItem = toolbar.getMenu().add(2131886501);
                            overflowItem.setIcon(C1_2.l(2131165357, toolbar.getContext()));
                            overflowItem.setShowAsAction(0);
                            overflowItem.setOnMenuItemClickListener(new ToolbarMenuHandler(1, bind, this));
                            // Picker edits call the view model's changeSelectedDate and
                            // changeCalendar directly, so the view model is where the selection
                            // state lives.
                            pickerDays.setOnValueChangeListener(new FunctionAdapter(1, (CalendarViewModel) lazyViewModel.getValue(), CalendarViewModel.class,
                                    "changeSelectedDate", "changeSelectedDate-AltmgJ0(J)V", 0, 0, 1));
                            pickerDays.setSelectedCalendarListener(new FunctionAdapter(1, (CalendarViewModel) lazyViewModel.getValue(), CalendarViewModel.class,
                                    "changeCalendar", "changeCalendar(Lir/milara/entities/CalendarType;)V", 0, 0,
                                    2));
                            // The picker's date comes from the view model only after both
                            // listeners are attached.
                            pickerDays.setValue_AltmgJ0(((JulianDay) ((CalendarViewModel) lazyViewModel.getValue()).selectedDate.getValue()).value);
                            C1_2.I(calendarsSlider);
                            ComponentFactory insetsListener = new ComponentFactory(13, bind);
                            ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
                            // Both routines are launched against getViewLifecycleOwner() rather
                            // than the fragment itself. The date collector gets the binding, and
                            // the other gets the today menu item.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new DateCollectorRoutine(this, lazyViewModel, bind, null), 3);
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new MonthCollectorRoutine(this, todayItem, lazyViewModel, null), 3);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; the resource name of the pending id goes
        // into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
