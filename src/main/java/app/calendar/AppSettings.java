/*
 * The app themes, stored by key under the "Theme" preference. FlagValue.getThemeMode reads the
 * stored one (resolving SYSTEM_DEFAULT by the device's night mode) and applyTheme sets its style.
 */
package app.calendar;

import ir.milara.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppSettings {
    SYSTEM_DEFAULT("SystemDefault", R.style.AppTheme, false),
    LIGHT("Light", R.style.AppTheme_Light, false),
    DARK("Dark", R.style.AppTheme_Dark, true),
    BLACK("Black", R.style.AppTheme_Black, true),
    DYNAMIC("Dynamic", R.style.AppTheme_Dynamic, false);

    public static final EnumEntries<AppSettings> entries = EnumEntriesKt.enumEntries(values());
    /** The keys of every theme, in list order, as the theme setting lists them. */
    public static final List<String> THEMES = new ArrayList<>();
    public static final Object Companion = new Object();
    public static final Object INSTANCE = Companion;
    public static final Object instance = Companion;
    public static final Object settings = Companion;

    static {
        for (AppSettings theme : values()) {
            THEMES.add(theme.key);
        }
    }

    /** The value stored under the "Theme" preference. */
    public final String key;
    public final int styleRes;
    /** Whether the theme draws light content on a dark background. */
    public final boolean dark;
    public final boolean darkMode;

    AppSettings(String key, int styleRes, boolean dark) {
        this.key = key;
        this.styleRes = styleRes;
        this.dark = dark;
        this.darkMode = dark;
    }
}
