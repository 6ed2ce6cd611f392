/*
 * Builds one of several unrelated values on demand, chosen by the integer type given at
 * construction: a configured RecyclerView for the week-days list, widget preference flags and
 * settings, a faded theme color, or a fill Paint. The context is kept for the object's whole life
 * and is used by every branch. Each get() call rereads preferences or creates a new object, so a
 * caller that wants one shared instance must keep the result itself.
 */
package app.calendar.pager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.AppSettings;
import colors.ColorUtils;
import color.VersionUtils;
import app.config.FlagValue;
import kotlin.jvm.functions.Function0;
import app.theme.ColorPalette;
import app.calendar4.CalendarUtils;
import com.google.android.gms.internal.measurement.C1_2;
import ir.milara.R;
import u4.Intrinsics;

public final class WidgetValueProvider implements Function0 {
    public final int type;
    public final Context context;

    public WidgetValueProvider(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Context context = this.context;
        // Any type outside 0..4 falls to the default branch and returns a Paint, so an unexpected
        // type gives a Paint rather than an error.
        switch (i) {
            case 0:
                RecyclerView recyclerView = new RecyclerView(context, null);
                recyclerView.setId(R.id.week_days_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                // Fixed size lets RecyclerView skip re-measuring itself when items change. Turning
                // off padding clipping lets items draw into the padding while the list scrolls.
                recyclerView.setHasFixedSize(true);
                recyclerView.setClipToPadding(false);
                recyclerView.setNestedScrollingEnabled(false);
                Resources resources = context.getResources();
                Resources layoutResources = context.getResources();
                Intrinsics.checkNotNullExpressionValue("getResources(...)", layoutResources);
                // Right-to-left layouts use the small start padding
                recyclerView.setPaddingRelative((int) resources.getDimension(layoutResources.getConfiguration().getLayoutDirection() == 1 ? R.dimen.calendar_pager_padding_small : R.dimen.calendar_pager_padding_big), recyclerView.getPaddingTop(), recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom());
                return recyclerView;
            case 1:
                // Reads the flag fresh on each call and defaults to false when it was never
                // stored.
                return Boolean.valueOf(CalendarUtils.getPreferences(context).getBoolean("WidgetsRedHoliday", false));
            case 2:
                return CalendarUtils.getWidgetSetting(CalendarUtils.getPreferences(context));
            case 3:
                SharedPreferences preferences = CalendarUtils.getPreferences(context);
                // The check short-circuits, so on a system without system colors the preference is
                // never read and the result is false.
                return Boolean.valueOf(VersionUtils.supportsSystemColors() && preferences.getBoolean("PrefersSystemColorInWidgets", false));
            case 4:
                AppSettings.INSTANCE.getClass();
                // The palette is picked from the current theme mode on every call, so a theme
                // change shows up on the next get().
                ColorPalette palette = ColorUtils.paletteFor(FlagValue.getThemeMode(context));
                // The palette's scheme color is passed to fade with 0.16f, and whatever fade
                // returns is handed back.
                return ColorUtils.fade(palette.getColor(palette.scheme), 0.16f);
            default:
                Paint paint = new Paint();
                // The color comes from the monthNameRippleBackground attribute resolved against
                // this context. The FILL style makes shapes drawn with this paint solid.
                paint.setColor(C1_2.F(R.attr.monthNameRippleBackground, context));
                paint.setStyle(Paint.Style.FILL);
                return paint;
        }
    }
}
