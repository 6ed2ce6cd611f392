/*
 * The null checks and equality test that the app's compiled code calls, with the argument order
 * it uses: the parameter or expression name first, then the value. Each check throws when the
 * value is null; areEqual compares two possibly null values. The other names of each check do
 * the same work.
 */
package u4;

public class Intrinsics {

    /** Only static members. */
    protected Intrinsics() {
    }

    /** Throws when the parameter called {@code name} is null. */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Same as {@link #checkNotNullParameter}. */
    public static void checkParameterIsNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    /** Same as {@link #checkNotNullParameter}. */
    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    /** Same as {@link #checkNotNullParameter}. */
    public static void checkParamNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    /** Throws when the value of the expression {@code expression} is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Same as {@link #checkNotNullExpressionValue}. */
    public static void checkExpressionIsNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /** Same as {@link #checkNotNullExpressionValue}. */
    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /** Same as {@link #checkNotNullExpressionValue}. */
    public static void checkValueNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /** Same as {@link #checkNotNullExpressionValue}. */
    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /** Throws when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Same as {@link #checkNotNull(Object)}. */
    public static void require(Object value) {
        checkNotNull(value);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Same as {@link #throwUninitializedPropertyAccessException}. */
    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** Whether both values are null or equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
