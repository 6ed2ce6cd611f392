/*
 * Declares a constant ruleId of zero. The static initializer also builds a prefixed log tag and
 * checks that it is non-null, but keeps no reference to it.
 */
package app.constraints;

import app.compat.work.WorkLogger;

import u4.Intrinsics;

public abstract class BroadcastReceiverConstraintTracker {
    public static final int ruleId;

    static {
        ruleId = 0;
        String tag = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")", tag);
    }
}
