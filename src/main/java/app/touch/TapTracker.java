/*
 * Counts taps for TouchListener's tap branch: the time of the last tap, whether the next tap falls
 * close enough after it to be a repeat, and what a tap does, which each tracker defines.
 */
package app.touch;

public abstract class TapTracker {
    /** When the last tap ended, in System.currentTimeMillis() time. */
    public long lastTapTime;
    /** Whether the tap being handled follows the last one closely. */
    public boolean isRepeatTap;

    public abstract void handleTap();
}
