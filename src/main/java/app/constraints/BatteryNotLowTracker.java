/*
 * Holds a shared log tag for battery-not-low tracking. The tag is built once in the static
 * initializer by prefixing a fixed name through WorkLogger.
 */
package app.constraints;

import app.compat.work.WorkLogger;

import u4.Intrinsics;

public abstract class BatteryNotLowTracker {
    public static final String tag;

    static {
        String prefixedTag = WorkLogger.tagWithPrefix("BatteryNotLowTracker");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"BatteryNotLowTracker\")", prefixedTag);
        tag = prefixedTag;
    }
}
