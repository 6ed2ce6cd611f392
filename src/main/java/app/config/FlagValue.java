/*
 * The app's theme and startup-screen lookups. Theme choice starts from the stored "Theme"
 * preference in getThemeMode, which also turns the system-default choice into LIGHT or DARK using
 * the device night mode. resolveTheme, getThemeResId, isLightTheme and applyTheme all build on
 * that result, and getStartupScreen reads a second preference the same way. The library code
 * merged into this class (indexed flag readers, path and view-model helpers) stands apart in
 * FlagValue.lib.java.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.calendar.AppSettings;
import app.calendar4.CalendarUtils;
import app.startup.StartupScreen;

import color.VersionUtils;

import java.util.Iterator;

import kotlin.enums.EnumEntries;

import u4.Intrinsics;

public final class FlagValue {

    public static FlagValue current;

    /**
     * Dynamic styling runs only when the resolved mode is DYNAMIC and the platform check passes.
     * Otherwise the mode's own styleRes is used, so a DYNAMIC choice on a device without dynamic
     * color still gets DYNAMIC.styleRes.
     */
    public static void applyTheme(@NonNull Activity activity) {
        AppSettings appSettings = getThemeMode(activity);
        int resId;
        if (appSettings == AppSettings.DYNAMIC && VersionUtils.isDynamicColorAvailable()) {
            if (VersionUtils.isDynamicColorAvailable()) {
                int[] attrs = VersionUtils.DYNAMIC_THEME_ATTRS;
                // Only the first attribute (index 0) is read, and 0 is used as the resource id if
                // the attribute is missing; the TypedArray is recycled straight after.
                TypedArray ta = activity.obtainStyledAttributes(attrs);
                int i = 0;
                int dynamicStyleId = ta.getResourceId(i, 0);
                ta.recycle();
                // The style is applied with force set to true, so its attributes override ones
                // already in the activity theme.
                activity.getTheme().applyStyle(dynamicStyleId, true);
                Window window = activity.getWindow();
                // peekDecorView gives null until the decor view exists, so early in creation only
                // the activity theme receives the dynamic style.
                View decor = window != null ? window.peekDecorView() : null;
                Context appearanceContext = decor != null ? decor.getContext() : null;
                Resources.Theme appearanceTheme = appearanceContext != null ? appearanceContext.getTheme() : null;
                if (appearanceTheme != null) {
                    appearanceTheme.applyStyle(dynamicStyleId, true);
                }
            }
            resId = 2131951921;
        } else {
            resId = appSettings.styleRes;
        }
        // Two setTheme calls run in a fixed order: the mode-specific style first, then a fixed
        // style on top of it.
        activity.setTheme(resId);
        activity.setTheme(2131952077);
    }
    /** applyTheme under the name the widget setup screen calls. */
    public static void apply(@NonNull Activity activity) {
        applyTheme(activity);
    }

    @NonNull
    public static AppSettings getThemeMode(@NonNull Context context) {
        Intrinsics.checkParameter("context", context);
        SharedPreferences prefs = CalendarUtils.getPreferences(context);
        // A missing "Theme" entry counts as "SystemDefault". Keys are matched case-sensitively
        // with String.equals, and an unknown stored key also falls back to SYSTEM_DEFAULT.
        String storedMode = prefs.getString("Theme", null);
        if (storedMode == null) {
            storedMode = "SystemDefault";
        }
        EnumEntries entries = AppSettings.entries;
        entries.getClass();
        Object selected = null;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object candidate = it.next();
            if (((AppSettings) candidate).key.equals(storedMode)) {
                selected = candidate;
                break;
            }
        }
        AppSettings appSettings = (AppSettings) selected;
        if (appSettings == null) {
            appSettings = AppSettings.SYSTEM_DEFAULT;
        }
        // SYSTEM_DEFAULT is never returned. For example, a stored "SystemDefault" on a device in
        // night mode yields DARK, and the same value in day mode yields LIGHT.
        if (appSettings == AppSettings.SYSTEM_DEFAULT) {
            return isSystemDarkMode(context) ? AppSettings.DARK : AppSettings.LIGHT;
        }
        return appSettings;
    }

    @NonNull
    public static StartupScreen getStartupScreen(@NonNull Context context) {
        Intrinsics.checkParameter("context", context);
        SharedPreferences prefs = CalendarUtils.getPreferences(context);
        // The stored value is compared with each StartupScreen's name(), so a missing or
        // unrecognised entry ends as SCHEDULE.
        String storedScreen = prefs.getString("StartupScreen", null);
        if (storedScreen == null) {
            storedScreen = StartupScreen.SCHEDULE.name();
        }
        EnumEntries entries = StartupScreen.entries;
        entries.getClass();
        Object selected = null;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object candidate = it.next();
            if (Intrinsics.areEqual(((StartupScreen) candidate).name(), storedScreen)) {
                selected = candidate;
                break;
            }
        }
        StartupScreen startupScreen = (StartupScreen) selected;
        return startupScreen != null ? startupScreen : StartupScreen.SCHEDULE;
    }

    public static int getThemeResId(@NonNull Context context, boolean forceDynamic, boolean pureBlack) {
        Intrinsics.checkParameter("context", context);
        // pureBlack without forceDynamic returns a fixed style without reading preferences. With
        // forceDynamic, pureBlack is ignored and DYNAMIC's styleRes is used.
        if (pureBlack && !forceDynamic) {
            return 2131952422;
        }
        AppSettings appSettings = resolveTheme(context, forceDynamic);
        // LIGHT maps to a fixed style id instead of its styleRes; every other resolved mode uses
        // its own styleRes.
        return appSettings == AppSettings.LIGHT ? 2131951927 : appSettings.styleRes;
    }

    @NonNull
    public static AppSettings resolveTheme(@NonNull Context context, boolean forceDynamic) {
        Intrinsics.checkParameter("context", context);
        // forceDynamic short-circuits before the system mode or preferences are read.
        if (forceDynamic) return AppSettings.DYNAMIC;

        boolean isDark = isSystemDarkMode(context);
        AppSettings.Companion.getClass();
        AppSettings appSettings = getThemeMode(context);
        boolean isAmoledThemeSelected = appSettings.dark;

        // A mode whose dark flag is true becomes BLACK in night mode, and one whose flag is false
        // becomes LIGHT in day mode. Mismatched pairs keep the mode getThemeMode returned, which
        // is never SYSTEM_DEFAULT.
        if (isDark && isAmoledThemeSelected) return AppSettings.BLACK;
        if (!isDark && !isAmoledThemeSelected) return AppSettings.LIGHT;

        return appSettings;
    }

    public static boolean isLightTheme(@NonNull Context context) {
        // Since getThemeMode resolves the system default, a stored "SystemDefault" counts as light
        // whenever the device is in day mode.
        return getThemeMode(context) == AppSettings.LIGHT;
    }

    public static boolean isSystemDarkMode(@NonNull Context context) {
        Intrinsics.checkParameter("context", context);
        // Keeps the night-mode bits of uiMode (mask 48) and reports dark only when they equal 32,
        // Android's night-yes value; undefined or explicit day mode gives false.
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }
}
