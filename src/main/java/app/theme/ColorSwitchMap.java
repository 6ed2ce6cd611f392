/*
 * Holds a table from ColorScheme ordinal to a case number, filled as ordinal plus one for ordinals
 * 0 to 10, which ColorPalette.getColor switches on.
 */
package app.theme;

// Maps ColorScheme ordinals to the cases of ColorPalette.getColor.
public abstract class ColorSwitchMap {

    public static final int[] $SwitchMap$app$theme$ColorScheme;

    static {
        // Static initialization needs ColorScheme to have at least 11 constants. A shorter array
        // makes these writes throw ArrayIndexOutOfBoundsException, which the NoSuchFieldError
        // catches do not cover. Ordinals past 10 keep the default 0, which getColor treats as
        // unknown.
        $SwitchMap$app$theme$ColorScheme = new int[ColorScheme.values().length];

        try {
            $SwitchMap$app$theme$ColorScheme[0] = 1;
        } catch (NoSuchFieldError e1){
        }
        try {
            $SwitchMap$app$theme$ColorScheme[1] = 2;
        } catch (NoSuchFieldError e2) {}
        try {
            $SwitchMap$app$theme$ColorScheme[2] = 3;
        } catch (NoSuchFieldError e3) {}
        try {
            $SwitchMap$app$theme$ColorScheme[3] = 4;
        } catch (NoSuchFieldError e4) {}
        try {
            $SwitchMap$app$theme$ColorScheme[4] = 5;
        } catch (NoSuchFieldError e5) {}
        try {
            $SwitchMap$app$theme$ColorScheme[5] = 6;
        } catch (NoSuchFieldError e6) {}
        try {
            $SwitchMap$app$theme$ColorScheme[6] = 7;
        } catch (NoSuchFieldError e7) {}
        try {
            $SwitchMap$app$theme$ColorScheme[7] = 8;
        } catch (NoSuchFieldError e8) {}
        try {
            $SwitchMap$app$theme$ColorScheme[8] = 9;
        } catch (NoSuchFieldError e9) {}
        try {
            $SwitchMap$app$theme$ColorScheme[9] = 10;
        } catch (NoSuchFieldError e10) {}
        try {
            $SwitchMap$app$theme$ColorScheme[10] = 11;
        } catch (NoSuchFieldError e11){}
    }
}
