/*
 * The mini widget's colour themes, stored by name under the "IconTheme" preference: following the
 * system's dark mode, light, dark, or tinted with the system's accent colours.
 */
package appearance;

public enum ThemeType {
    SYSTEM,
    LIGHT,
    DARK,
    TINT
}
