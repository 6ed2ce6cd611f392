/*
 * View binding of a reminder row: its content, which CheckedChangeListener dims while the row's
 * box is checked. Object-typed, as the caller casts it.
 */
package app.core;

public final class ReminderRowBinding {
    /** The row's content (a LinearLayout). */
    public final Object content;

    public ReminderRowBinding(Object content) {
        this.content = content;
    }
}
