/*
 * For each emitted pair, tints the icon of the add-event screen's calendarChip and rebinds the
 * palette selector with the calendars of the selected account. The pair's ColorScheme decides the
 * colour. When the scheme is null, the selected calendar's palette is used. The colour is read
 * from a palette resolved from the current theme settings and passed on with a factor that depends
 * on dark mode. Like the other binders, invoke makes a fresh copy through create and runs it at
 * once.
 */
package ui.addevent.observers;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.chip.Chip;

import app.calendar.AppSettings;
import app.config.FlagValue;
import ir.milara.databinding.AddEventBinding;
import app.theme.ColorPalette;
import app.theme.ColorScheme;
import app.util.ColorUtils;
import ir.milara.ui.addevent.AddEventScreen;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import u4.Intrinsics;

public final class AddEventChipBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted pair; its p slot carries the optional ColorScheme read below.
     */
    public Object value;
    public final AddEventScreen screen;

    public AddEventChipBinder(AddEventScreen addEventScreen, Continuation continuationCompat) {
        super(2, continuationCompat);
        this.screen = addEventScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddEventChipBinder create = (AddEventChipBinder) create((kotlin.Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCompat) {
        AddEventChipBinder addEventChipBinder = new AddEventChipBinder(this.screen, continuationCompat);
        addEventChipBinder.value = obj;
        return addEventChipBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) this.value;
        ResultKt.throwOnFailure(obj);
        Long l = (Long) pair.getFirst();
        ColorScheme colorScheme = (ColorScheme) pair.getSecond();
        AddEventScreen addEventScreen = this.screen;
        Context requireContext = addEventScreen.requireContext();
        AppSettings.Companion.getClass();
        AppSettings themeMode = FlagValue.getThemeMode(requireContext);
        // The factor handed to ColorUtils.tint is 0.2 in dark mode and 0 otherwise, so the same
        // scheme yields a different tint per theme.
        float f = themeMode.darkMode ? 0.2f : 0.0f;
        AddEventBinding addEventBinding = addEventScreen.binding;
        Intrinsics.checkNotNull(addEventBinding);
        Chip chip = addEventBinding.calendarChip;
        ColorPalette resolvePalette = ColorUtils.resolvePalette(themeMode);
        // Without an explicit scheme the chip takes the selected calendar's colours.
        ColorScheme chipScheme;
        if (colorScheme == null) {
            CalendarInfo selectedCalendar = addEventScreen.getViewModel().findCurrentCalendar();
            // With no explicit scheme and no selected calendar, chipScheme stays null and is
            // passed to getColor as is.
            chipScheme = selectedCalendar != null ? selectedCalendar.getColorPalette() : null;
        } else {
            chipScheme = colorScheme;
        }
        chip.setChipIconTint(ColorStateList.valueOf(ColorUtils.tint(resolvePalette.getColor(chipScheme), f)));
        PaletteSelectorView paletteSelectorView = (PaletteSelectorView) addEventScreen.locationPanel.getValue();
        CalendarInfo selectedCalendar2 = addEventScreen.getViewModel().findCurrentCalendar();
        // The list is rebuilt on every emission, so the selector always reflects the view model's
        // current calendars.
        ArrayList calendars = new ArrayList(addEventScreen.getViewModel().calendars);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : calendars) {
            String accountName = ((CalendarInfo) obj2).accountName;
            // The selected calendar is fetched again for each element; with none selected, the
            // null-safe compare keeps only calendars whose accountName is also null.
            CalendarInfo selectedCalendar3 = addEventScreen.getViewModel().findCurrentCalendar();
            if (Intrinsics.areEqual(accountName, selectedCalendar3 != null ? selectedCalendar3.accountName : null)) {
                arrayList.add(obj2);
            }
        }
        // The selector gets the original colorScheme, not chipScheme, so it sees null whenever no
        // explicit scheme was emitted.
        paletteSelectorView.bindItems(selectedCalendar2, arrayList, colorScheme);
        return Unit.INSTANCE;
    }
}
