/*
 * The result helpers that the app's compiled coroutine code calls: wrapping a throwable as a
 * failed result value, and rethrowing the throwable that such a value holds.
 */
package results;

import kotlin.ResultKt;

public final class MathUtils {

    private MathUtils() {
    }

    /** The failed result value that holds exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the throwable of a failed result value; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The throwable of a failed result value, or null for any other value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
