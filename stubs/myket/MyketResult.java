/*
 * Stand-in for the Myket store's result of a helper call (outside service): a response code, 0 for
 * success, with its message.
 */
package myket;

public final class MyketResult {
    public final int response;
    public final String message;

    public MyketResult(int response, String message, int flags) {
        this.response = response;
        this.message = message;
    }
}
