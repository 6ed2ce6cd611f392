/*
 * Declares a constant ruleId of zero. The static initializer also builds a prefixed log tag and
 * null-checks it, but does not keep it.
 */
package app.constraints;

import app.compat.work.WorkLogger;

import u4.Intrinsics;

public abstract class ConstraintTracker {
    public static final int ruleId;

    static {
        ruleId = 0;
        String tag = WorkLogger.tagWithPrefix("ConstraintTracker");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"ConstraintTracker\")", tag);
    }
}
