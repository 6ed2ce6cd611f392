/*
 * Declares a constant ruleId of zero. The static initializer builds and null-checks a prefixed log
 * tag without keeping it.
 */
package app.constraints;

import app.compat.work.WorkLogger;

import u4.Intrinsics;

public abstract class StorageNotLowTracker {
    public static final int ruleId;

    static {
        ruleId = 0;
        String tag = WorkLogger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"StorageNotLowTracker\")", tag);
    }
}
