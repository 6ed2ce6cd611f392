/*
 * Fills the table once, when the class loads. Each alignment constant is looked up in its own try
 * block, so a constant that is missing at runtime throws NoSuchFieldError, which is caught and
 * leaves that slot at 0.
 */
package eventlayout;

import android.text.Layout;

// Maps Layout.Alignment ordinals to the case numbers of switches over the alignment
public abstract class TextAlignmentMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        // The array is sized from the runtime enum, so any alignment other than the three below
        // keeps the value 0.
        int[] caseNumbers = new int[Layout.Alignment.values().length];
        try {
            caseNumbers[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[Layout.Alignment.ALIGN_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = caseNumbers;
    }
}
