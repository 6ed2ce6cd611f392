/*
 * The short name that many files call the null checks by: the checks themselves are in
 * {@link Intrinsics}.
 */
package u4;

public final class g_2 extends Intrinsics {

    private g_2() {
    }
}
