/*
 * Holds a shared log tag for battery charging tracking. The tag is built once in the static
 * initializer by prefixing a fixed name through WorkLogger.
 */
package app.constraints;

import app.compat.work.WorkLogger;

import u4.Intrinsics;

public abstract class BatteryChargingTracker {
    public static final String tag;

    static {
        String prefixedTag = WorkLogger.tagWithPrefix("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"BatteryChrgTracker\")", prefixedTag);
        tag = prefixedTag;
    }
}
