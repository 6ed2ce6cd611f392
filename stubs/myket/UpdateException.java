/*
 * Stand-in for the Myket store's failed helper call (outside service), carrying its result.
 */
package myket;

public final class UpdateException extends Exception {
    public final MyketResult result;

    public UpdateException(MyketResult result) {
        super(result.message);
        this.result = result;
    }
}
