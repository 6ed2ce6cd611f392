/*
 * Defines named palettes, each holding nine colour ints plus a fallback ColorScheme, and picks one
 * of those colours for a given scheme. getColor turns the scheme's ordinal into a case number
 * through ColorSwitchMap's table and returns the matching field. A null or unmapped scheme is
 * retried with the palette's own scheme.
 */
package app.theme;

public enum ColorPalette {
    Color(0xFFffece8,0xFFffecd4,
            0xFFfcf3d2,0xFFedf8cf,
            0xFFe1fbe8,0xFFe2f4fd,
            0xFFecebfe,0xFFfcebfe,
            0xFFf2f2f4),
    Color200(0xFFfee5e7,0xFFffe8cc,
            0xFFfaf0c8,0xFFe8f6c4,
            0xFFdaf4e2,0xFFddf8f5,
            0xFFe1eaff,0xFFf1e1ff,
            0xFFe6e6ea),
    Color300(0xFFffe0e0,0xFFffe3c2,
            0xFFf9edbf,0xFFdcedb6,
            0xFFccf1d7,0xFFd5f6f3,
            0xFFe1f1ff,0xFFeee2fd,
            0xFFe0e0e3),
    /**
     * Dark passes Peacock as its fallback scheme; constants given only nine colours get Lavender
     * from the shorter constructor.
     */
    Dark(0xFFc29593,0xFFc7a285,
            0xFFc0b887,0xFF9cb483,
            0xFF88b388,0xFF88b3b3,
            0xFF92a2bf,0xFFA892BF,
            0xFF9BA1A1, ColorScheme.Peacock),
    NewDark(0xFFF88F87, 0xFFFBAE70, 0xFFEDF899, 0xFFA4E087, 0xFF82CA96, 0xFF80D9F8, 0xFF89B4F7, 0xFFC387E0, 0xFF9BA1A1),
    NewDark2(0xFFF99D96, 0xFFFABD75, 0xFFE9F1A3, 0xFFA4E087, 0xFF88C69A, 0xFF8BD7F1, 0xFF93B8F0, 0xFFC387E0, 0xFF9BA1A1),
    NewDark3(0xFFF3AAA5, 0xFFF7C899, 0xFFECF1A2, 0xFFBEF1A3, 0xFFA3F1B2, 0xFFA3E9F1, 0xFFA3CAF1, 0xFFD1A3E3, 0xFFABB1B1),
    NewDark4(0xFFE9A39E, 0xFFEDC093, 0xFFE2E79B, 0xFFB6E79C, 0xFF9CE7AA, 0xFF9CDFE7, 0xFF9CC1E7, 0xFFC89CD9, 0xFFA1A7A7),
    NewDark5(0xFFE8A29D, 0xFFECBF92, 0xFFE1E69B, 0xFFB5E69B, 0xFF9BE6AA, 0xFF9BDEE6, 0xFF9BC1E6, 0xFFC79BD8, 0xFFA0A6A6),
    NewDark6(0xFFDD9A96, 0xFFE1B68B, 0xFFD6DB93, 0xFFADDB94, 0xFF94DBA2,  0xFF92D3D9, 0xFF9BC1E6, 0xFFBF95CF, 0xFFA0A6A6),
    NewDark7(0xFFE78C80, 0xFFFBAD6F, 0xFFD6DB93, 0xFF8DE780, 0xFF81C995, 0xFF8DD9E5, 0xFF8AB4F9, 0xFFC790E8, 0xFFB0B0B0),
    White(0xFFece0de,0xFFece6de,
            0xFFecebde,0xFFe5ecde,
            0xFFe0ecde,0xFFdeeceb,
            0xFFdee3ec,0xFFecdfeb,
            0xFFEFEFF1),


    /**
     * RpSofter, RpSoft and RpHard all fall back to Grape.
     */
    RpSofter(0xFFffece8,0xFFffecd4,
            0xFFfcf3d2,0xFFedf8cf,
            0xFFe1fbe8,0xFFe0fbfb,
            0xFFe3f1fd,0xFFf2e9fe,
            0xFFf2f2f4, ColorScheme.Grape),
    RpSoft(0xFFf6c8cb,0xFFf9d7ae,
            0xFFfdf2a4,0xFFd5fbc0,
            0xFFc7f5d5,0xFFbef5f8,
            0xFFc0e5fb,0xFFe7d3fc,
            0xFFe6e4e5, ColorScheme.Grape),
    RpHard(0xFFe57479,0xFFe59551,
            0xFFf1cd46,0xFFa6e96d,
            0xFF71e081,0xFF6de4e9,
            0xFF74b2e5,0xFFaf83ee,
            0xFFa2a0a9, ColorScheme.Grape),
    GcDark(0xFFF64D41, 0xFFF46434, 0xFFEEB840, 0xFF2E955F, 0xFF2FB27D, 0xFF349BD5, 0xFF767ACB, 0xFFB65CC0, 0xFF808080),
    ColorUsed(0xFFffd9d9,0xFFfddcb1,
            0xFFfeedb8,0xFFd9eab1,
            0xFFcbeec8,0xFFd1f4ff,
            0xFFd7dafd,0xFFf1e1ff,
            0xFFdddde3);

    /**
     * Cases 1 to 11 of getColor return these fields. primaryLight is reached from cases 1 and 10
     * and surfaceDark from cases 6 and 7, so two schemes share each of those colours, and no case
     * returns primaryDark's neighbour twice.
     */
    public final int primaryLight;
    public final int primaryDark;
    public final int accentLight;
    public final int accentDark;
    public final int surfaceLight;
    public final int surfaceDark;
    public final int borderLight;
    public final int borderDark;
    public final int textColor;

    public final ColorScheme scheme;

    private ColorPalette(int primaryLight,
                         int primaryDark,
                         int accentLight,
                         int accentDark,
                         int surfaceLight,
                         int surfaceDark,
                         int borderLight,
                         int borderDark,
                         int textColor, ColorScheme scheme) {
        this.primaryLight = primaryLight;
        this.primaryDark = primaryDark;
        this.accentLight = accentLight;
        this.accentDark = accentDark;
        this.surfaceLight = surfaceLight;
        this.surfaceDark = surfaceDark;
        this.borderLight = borderLight;
        this.borderDark = borderDark;
        this.textColor = textColor;
        this.scheme = scheme;
    }

    /**
     * Delegates with Lavender so every palette has a non-null fallback scheme.
     */
    private ColorPalette(int primaryLight, int primaryDark, int accentLight, int accentDark, int surfaceLight, int surfaceDark, int borderLight, int borderDark, int textColor) {
        this(primaryLight, primaryDark, accentLight, accentDark, surfaceLight, surfaceDark, borderLight, borderDark, textColor, ColorScheme.Lavender);
    }

    public final int getColor(ColorScheme scheme) {
        // Unknown or null schemes fall back to this palette's own scheme.
        int index = scheme == null ? -1 : ColorSwitchMap.$SwitchMap$app$theme$ColorScheme[scheme.ordinal()];
        switch (index) {
            case 1:
                return primaryLight;
            case 2:
                return primaryDark;
            case 3:
                return accentLight;
            case 4:
                return accentDark;
            case 5:
                return surfaceLight;
            case 6:
            case 7:
                return surfaceDark;
            case 8:
                return borderLight;
            case 9:
                return borderDark;
            case 10:
                return primaryLight;
            case 11:
                return textColor;
            default:
                // Requires this palette's own scheme to map to a case from 1 to 11. If it also
                // maps to 0, each retry lands here again until the stack overflows.
                return getColor(this.scheme);
        }
    }


}
