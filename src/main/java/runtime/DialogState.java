/*
 * Whether a survey dialog's answer has been handled, shared by its option and dismiss listeners.
 */
package runtime;

public final class DialogState {
    /** Set once an option was chosen, so the dismissal that follows reports nothing more. */
    public boolean handled;
}
