/*
 * The name that the settings, add-event and screen files call the null checks by: the checks
 * themselves are in {@link Intrinsics}.
 */
package u4;

public final class NullChecks extends Intrinsics {

    private NullChecks() {
    }
}
