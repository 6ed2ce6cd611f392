/*
 * View binding of the add-event repeat panel (RepeatSelectorView's layout): the daily-options chips
 * and their number picker, the weekday chips, the chip that opens the picker, the frequency chips,
 * the interval row and its text, the repeat switch and the weekly text. Fields are Object-typed,
 * as the callers cast them.
 */
package app.databinding;

public final class OptionsBinding {
    /** The daily-options ChipGroup. */
    public final Object chipGroup;
    /** The NumPickerView that picks the interval. */
    public final Object numPicker;
    /** The weekday CustomChipGroup. */
    public final Object daysGroup;
    /** The Chip that opens the number picker. */
    public final Object chip;
    /** The frequency CustomChipGroup. */
    public final Object frequencyGroup;
    /** The interval row, a LinearLayout. */
    public final Object intervalLayout;
    /** The interval's TextView. */
    public final Object intervalText;
    /** The repeat MaterialSwitch. */
    public final Object repeatSwitch;
    /** The weekly TextView. */
    public final Object weeklyText;

    public OptionsBinding(Object chipGroup, Object numPicker, Object daysGroup, Object chip, Object frequencyGroup,
            Object intervalLayout, Object intervalText, Object repeatSwitch, Object weeklyText) {
        this.chipGroup = chipGroup;
        this.numPicker = numPicker;
        this.daysGroup = daysGroup;
        this.chip = chip;
        this.frequencyGroup = frequencyGroup;
        this.intervalLayout = intervalLayout;
        this.intervalText = intervalText;
        this.repeatSwitch = repeatSwitch;
        this.weeklyText = weeklyText;
    }
}
