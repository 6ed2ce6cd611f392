/*
 * Holds the touch state for dragging events on the timeline and works out the geometry the
 * gestures need. That covers where a new default-length event would sit for a touch y, where the
 * two handle points lie, and whether a touch is near one of them. Sizes come from the shared
 * LayoutConfig, and minutes map to pixels through the EventPositioner, so both must describe the
 * same view.
 */
package eventlayout;

import drag.ContextTouchHandler;

import drag.DragState;

import app.tasks.RunnableDispatcher;

import kotlin.ranges.RangesKt;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.ArrayMap;

import app.calendar.ClockRangeEvent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.google.android.gms.internal.measurement.I1;

public final class DragController {
    public final LayoutConfig config;
    public final EventPositioner positioner;
    public final ContextTouchHandler callback;
    /**
     * Starts as IdleState; the other DragState classes in this package describe the active
     * gesture.
     */
    public DragState state;
    public final PointF touchPoint;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler;

    public  float touchSlop;

    public  boolean dragging;

    public  float touchStartY;

    public  long touchStartTime;

    public RectF eventBounds;

    /**
     * While this is null, both handle point methods return null.
     */
    public RectF handleBounds;

    public RunnableDispatcher longPressRunnable;

    public float touchStartX;

    /** The positioner's map, under the name the touch listener reads. */
    public final ArrayMap<ClockRangeEvent, RectF> eventToRect;

    public DragController(LayoutConfig config, EventPositioner positioner, ContextTouchHandler callback) {
        this.config = config;
        this.positioner = positioner;
        this.eventToRect = positioner.eventToRect;
        this.callback = callback;
        this.state = (DragState)IdleState.INSTANCE;
        this.touchPoint = new PointF(0.0F, 0.0F);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final RectF eventBoundsAt(float y) {
        // Half the default duration, rounded down to whole 15-minute steps, lies above the touch point
        int blocks = I1.s(this.config.defaultEventPixels / (float)this.config.pixelsPerMinute);
        int halfBlocks = blocks / 15 / 2;
        float offset = (float)(halfBlocks * 15) * (float)this.config.pixelsPerMinute;
        float bottomOffset = this.config.defaultEventPixels - offset;
        float maxY = this.positioner.minuteToY(1440);
        float topY = this.positioner.minuteToY(0);
        float snappedY = this.positioner.snapToStep(y);
        // coerceIn keeps the snapped y between minute 0 plus the upper part and minute 1440
        // minus the lower part, so the rect stays inside the day.
        float bestY = RangesKt.coerceIn(snappedY, topY + offset, maxY - bottomOffset);
        // The rect spans the full usable width between the paddings.
        return new RectF((float)this.config.paddingStart, bestY - offset, (float)(this.config.width - this.config.paddingEnd), bestY + bottomOffset);
    }

    public final PointF startHandlePoint() {
        RectF bounds = this.handleBounds;
        if (bounds != null) {
            // In RTL, x is twice the start padding in from the left. Otherwise it is twice the end
            // padding in from the right. y is the top of handleBounds.
            float x = this.config.isRtl
                    ? (float)(this.config.paddingStart + this.config.paddingStart)
                    : (float)(this.config.width - this.config.paddingEnd - this.config.paddingEnd);
            float y = bounds.top;
            return new PointF(x, y);
        } else {
            return null;
        }
    }

    public final PointF endHandlePoint() {
        RectF bounds = this.handleBounds;
        if (bounds != null) {
            // Lies on the other side from the start handle: width minus both paddings in RTL,
            // otherwise the two paddings added together. y is the bottom of handleBounds.
            float x = this.config.isRtl
                    ? (float)(this.config.width - this.config.paddingStart - this.config.paddingEnd)
                    : (float)(this.config.paddingStart + this.config.paddingEnd);
            float y = bounds.bottom;
            return new PointF(x, y);
        } else {
            return null;
        }
    }

    public final boolean isNearHandle(MotionEvent event, PointF handle) {
        if (handle == null) {
            return false;
        } else {
            float density = this.config.dpScale;
            // The hit area is a square reaching 16 dp out on each side. With dpScale 3, a touch
            // must be less than 48 pixels from the handle in both x and y.
            float radius = (float)16 * density;
            return Math.abs(event.getX() - handle.x) < radius && Math.abs(event.getY() - handle.y) < radius;
        }
    }
}
