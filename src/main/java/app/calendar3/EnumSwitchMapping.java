/*
 * The mini widget's colour choice by theme mode: themeMap gives each AppSettings ordinal its
 * branch, 1 for the light theme and 0 (the default branch) for the others.
 */
package app.calendar3;

import app.calendar.AppSettings;

public final class EnumSwitchMapping {
    public static final int[] themeMap = new int[AppSettings.values().length];

    static {
        themeMap[AppSettings.LIGHT.ordinal()] = 1;
    }

    private EnumSwitchMapping() {
    }
}
