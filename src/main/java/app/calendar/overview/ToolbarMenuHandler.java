/*
 * Menu click listener whose branch is chosen by kind, with two untyped slots whose real types
 * depend on that kind. Kind 0 navigates to a fixed destination with the day shown in the overview
 * list. Kind 1 builds a text of a picked date in every configured calendar and hands it to C1_2.L.
 * Kind 2 passes the tile service's component, a label and an icon to d_2.i. Kind 3 forwards the
 * click to a wrapped listener. Every branch casts first and second, so pairing the wrong objects
 * with a kind fails with ClassCastException at click time.
 * Kind 3, library code, stands unchanged in ToolbarMenuHandler.lib.java.
 */
package app.calendar.overview;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.C1_2;

import ir.milara.service.PersianCalendarTileService;
import ir.milara.ui.calendar.overview.OverviewScreen;
import ir.milara.ui.common.DayPickerView;
import ir.milara.ui.converter.ConverterScreen;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import globals.CalendarConstants;
import bindings.OverviewBinding;
import databinding.DatePickerBinding;
import app.settings.BaseToolbarFragment;
import app.util.CalendarDateFormatter;
import app.calendar4.DateUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import u4.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import app.theme.DispatchExecutor;
import app.theme.IgnoreResultConsumer;

import java.util.List;

public final class ToolbarMenuHandler implements MenuItem.OnMenuItemClickListener {
    /**
     * For kind 0, first is the OverviewScreen and second a CalendarEvent holding the list. Kind 1
     * pairs a DatePickerBinding with a ConverterScreen, kind 2 a Toolbar with a
     * BaseToolbarFragment, and kind 3 the wrapped listener with the q_2 wrapper.
     */
    public final int kind;
    public final Object first;
    public final Object second;


    public ToolbarMenuHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Number position;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("it", menuItem);
                OverviewScreen screen = (OverviewScreen) this.first;
                // Without the permission, C1_2.d is given the screen's add-event launcher and no
                // navigation happens.
                if (!DateUtils.isPermissionGranted(screen.requireContext())) {
                    C1_2.d(screen.requireActivity(), screen.addEventLauncher);
                } else {
                    OverviewBinding binding = (OverviewBinding) this.second;
                    RecyclerView recyclerView = (RecyclerView) binding.recyclerDay;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Only a LinearLayoutManager yields a first visible position; any other layout
                    // manager, or none, falls back to the view model's current day.
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        position = Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition());
                    } else {
                        position = null;
                    }
                    long jdn;
                    if (position != null && position.intValue() >= 0) {
                        // Day of the first visible item, if the adapter holds it
                        MonthOverviewAdapter adapter = screen.weekAdapter;
                        List items;
                        MonthOverviewItem monthOverviewItem;
                        JulianDay julianDay;
                        if (adapter != null && (items = ((AsyncListDiffer) adapter.data).getCurrentList()) != null
                                && (monthOverviewItem = (MonthOverviewItem) items.get(position.intValue())) != null) {
                            julianDay = new JulianDay(monthOverviewItem.jdn);
                        } else {
                            julianDay = null;
                        }
                        if (julianDay != null) {
                            jdn = julianDay.value;
                        } else {
                            jdn = ((JulianDay) screen.getViewModel().currentJdn.getValue()).value;
                        }
                    } else {
                        jdn = ((JulianDay) screen.getViewModel().currentJdn.getValue()).value;
                    }
                    C1_2.s(screen);
                    NavController navController = NavHostFragment.findNavController(screen);
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // Only jdn varies between clicks; start, end and event_id are always -1 from
                    // this handler.
                    bundle.putLong("jdn", jdn);
                    bundle.putInt("start", -1);
                    bundle.putInt("end", -1);
                    bundle.putLong("event_id", -1L);
                    navController.navigate(2131296325, bundle, null);
                }
                // Returns false, so the click is reported as not consumed; kinds 1 and 2 do the
                // same.
                return false;
            case 1:
                Intrinsics.checkNotNullParameter("it", menuItem);
                DatePickerBinding datePickerBinding = (DatePickerBinding) this.first;
                long day = ((DayPickerView) datePickerBinding.dayPicker).getValue_Z9sgo4A();
                Fragment converter = (ConverterScreen) this.second;
                FragmentActivity activity = converter.getActivity();
                // Nothing is built when the screen has no activity.
                if (activity != null) {
                    // When no calendar type is at index 0, SHAMSI is used for the main formatted
                    // date.
                    CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.calendarTypes);
                    if (calendarType == null) {
                        calendarType = CalendarType.SHAMSI;
                    }
                    String dateText = DateUtils.formatDate(day, JulianDay.toCalendar(day, calendarType));
                    String label = converter.getString(2131886214);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", label);
                    String separator = CalendarConstants.separator;
                    Intrinsics.checkNotNullParameter("separator", separator);
                    // The text comes from three parts: the main date, the label resource, and one
                    // CalendarDateFormatter entry per configured calendar type combined with
                    // separator. These three parts are then combined with a single space.
                    String text = CollectionUtils.joinToString(CollectionUtils.listOf(dateText, label, CollectionUtils.joinToString(CollectionsKt.drop(CalendarConstants.calendarTypes, 1), separator, null, null, new CalendarDateFormatter(day), 30)), " ", null, null, null, 62);
                    converter.getString(2131886196);
                    C1_2.L(activity, text);
                }
                return false;
            case 2:
                Intrinsics.checkNotNullParameter("it", menuItem);
                Context context = ((Toolbar) this.first).getContext();
                Intrinsics.checkNotNull(context);
                StatusBarManager systemService = context.getSystemService(StatusBarManager.class);
                // getSystemService can return null, and in that case the click does nothing.
                if (systemService != null) {
                    String className;
                    // If the tile service's class name is unavailable, an empty class name goes
                    // into the ComponentName.
                    systemService.requestAddTileService(new ComponentName(context.getPackageName(), (className = PersianCalendarTileService.class.getName()) == null ? "" : className), ((BaseToolbarFragment) this.second).getString(2131886139), Icon.createWithResource(context, 2131165339), new DispatchExecutor(0), new IgnoreResultConsumer());
                }
                return false;
            default:
                return false;
        }
    }
}
