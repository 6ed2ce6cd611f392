/*
 * The languages the app can be shown in. Each has the code stored under the "AppLanguage"
 * preference, the locale parts CalendarUtils.applyLocale builds from, the name shown in the
 * language list, its writing direction, its native digits, and the week start and week ends that
 * choosing it writes to the preferences.
 */
package app.calendar;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum AppLanguage {
    FA("fa", "IR", "فارسی", "saturday", "friday"),
    FA_AF("fa-AF", "AF", "دری", "saturday", "friday"),
    PS("ps", "AF", "پښتو", "saturday", "friday"),
    AR("ar", "", "العربية", "saturday", "friday"),
    UR("ur", "PK", "اردو", "sunday", "sunday"),
    KU("ckb", "IQ", "کوردی", "saturday", "friday"),
    NE("ne", "NP", "नेपाली", "sunday", "saturday"),
    TG("tg", "TJ", "Тоҷикӣ", "monday", "sunday"),
    TR("tr", "TR", "Türkçe", "monday", "sunday"),
    RU("ru", "RU", "Русский", "monday", "sunday"),
    FR("fr", "FR", "Français", "monday", "sunday"),
    ES("es", "ES", "Español", "monday", "sunday"),
    DE("de", "DE", "Deutsch", "monday", "sunday"),
    IT("it", "IT", "Italiano", "monday", "sunday"),
    EN("en", "US", "English", "sunday", "sunday"),
    JA("ja", "JP", "日本語", "sunday", "sunday"),
    ZH("zh", "CN", "中文", "monday", "sunday");

    /** Latin digits; CalendarUtils skips digit conversion when the global digits are this array. */
    public static final char[] ENGLISH_DIGITS = "0123456789".toCharArray();
    public static final char[] PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹".toCharArray();
    public static final char[] ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩".toCharArray();
    public static final char[] DEVANAGARI_DIGITS = "०१२३४५६७८९".toCharArray();
    /** Every language in list order, as the language setting screen shows them. */
    public static final List<AppLanguage> ALL = Arrays.asList(values());
    public static final Object Companion = new Object();

    /** Value stored under the "AppLanguage" preference, e.g. "fa-AF". */
    public final String code;
    public final String storageKey;
    public final String languageCode;
    public final String countryCode;
    /** Native name, shown in the language list and compared with the resources' own label. */
    public final String displayName;
    public final String label;
    /** Week start and week end as names; the weekday index is their place in WEEKDAYS. */
    private final String weekStart;
    private final String weekEnd;

    AppLanguage(String code, String countryCode, String displayName, String weekStart, String weekEnd) {
        this.code = code;
        this.storageKey = code;
        this.languageCode = code.substring(0, code.indexOf('-') < 0 ? code.length() : code.indexOf('-'));
        this.countryCode = countryCode;
        this.displayName = displayName;
        this.label = displayName;
        this.weekStart = weekStart;
        this.weekEnd = weekEnd;
    }

    /** Weekday names from Saturday, the order of the weekday indices the calendar uses. */
    public static final List<String> WEEKDAYS = Arrays.asList("saturday", "sunday", "monday", "tuesday", "wednesday", "thursday", "friday");

    /** The language stored under code, or null for a code no language has. */
    public static AppLanguage fromCode(String code) {
        for (AppLanguage language : values()) {
            if (language.code.equals(code)) {
                return language;
            }
        }
        return null;
    }

    public boolean isRtl() {
        return this == FA || this == FA_AF || this == PS || this == AR || this == UR || this == KU;
    }

    /** Languages of countries whose official holidays the app ships. */
    public boolean hasHolidays() {
        return this == FA || this == FA_AF || this == PS || this == KU || this == AR || this == UR;
    }

    /** The digits this language writes numbers in when local digits are on. */
    public char[] getDigits() {
        return isArabicScript() ? (this == AR ? ARABIC_DIGITS : PERSIAN_DIGITS) : this == NE ? DEVANAGARI_DIGITS : ENGLISH_DIGITS;
    }

    private boolean isArabicScript() {
        return this == FA || this == FA_AF || this == PS || this == AR || this == UR || this == KU;
    }

    /** The weekday index of the week start, stored under "WeekStart". */
    public String getWeekStart() {
        return String.valueOf(WEEKDAYS.indexOf(weekStart));
    }

    /** The weekday indices of the week ends, stored under "WeekEnds". */
    public Set<String> getWeekEnds() {
        Set<String> weekEnds = new HashSet<>();
        weekEnds.add(String.valueOf(WEEKDAYS.indexOf(weekEnd)));
        return weekEnds;
    }
}
