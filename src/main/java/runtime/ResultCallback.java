/*
 * Told when one step of the feedback dialog's hint animation has finished typing its text.
 */
package runtime;

public interface ResultCallback {
    void onResult(String text);
}
