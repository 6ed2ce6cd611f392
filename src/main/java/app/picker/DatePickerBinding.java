/*
 * View binding of the add-event date panel (layout 0x7f0c0037): the day picker, the text of the
 * picked date, the distance from today and the today button. kind tells which panel built it.
 */
package app.picker;

public final class DatePickerBinding {
    /** The DayPickerView. */
    public final Object dayPicker;
    /** The TextView showing the picked date. */
    public final Object displayedText;
    /** The TextView showing how far the picked date is from today. */
    public final Object distanceText;
    /** The MaterialButton going back to today. */
    public final Object todayButton;
    public final int kind;

    public DatePickerBinding(Object dayPicker, Object displayedText, Object distanceText, Object todayButton, int kind) {
        this.dayPicker = dayPicker;
        this.displayedText = displayedText;
        this.distanceText = distanceText;
        this.todayButton = todayButton;
        this.kind = kind;
    }
}
