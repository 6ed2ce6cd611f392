/*
 * Routes touches on a day page by vertical position. Touches below the top view are shifted into
 * the scrolled event layout's coordinates and drive the DragController's state: down records a
 * start point and arms a 500 ms long-press runnable, moves past 8 px either move an existing
 * event's rect, resize the new-event block by a handle, or move that block, and up either writes a
 * dragged event's shifted times to the calendar provider or treats a short, still touch as a tap.
 * Header touches are recorded in TouchState for tap detection and then forwarded to the app bar.
 * While the controller is not idle, every event is consumed.
 */
package app.calendar.pager;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

import daypage.DayPickerBinding;
import app.calendar.ClockRangeEvent;
import eventlayout.DragController;
import eventlayout.DraggingEndHandle;
import eventlayout.DraggingExistingEvent;
import eventlayout.DraggingNewEvent;
import eventlayout.DraggingStartHandle;
import eventlayout.EventPositioner;
import eventlayout.IdleState;
import eventlayout.LayoutConfig;
import sorting.SelectorFunction;
import drag.ContextTouchHandler;
import drag.DragState;
import app.tasks.RunnableDispatcher;
import app.calendar4.CalendarUtils;
import app.compat.work.TypefaceCompatBase;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import app.calendar4.DateUtils;

import com.google.android.gms.internal.measurement.I1;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import ir.milara.ui.calendar.calendarpager.DayPager;
import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Touch listener for a day page: touches below the top view drive event drag, create, resize
 * and click; touches above it are tracked for taps and passed to the app bar.
 */
public final class DayTouchListener implements View.OnTouchListener {

    public final DayViewHolder dayHolder;
    public final DayPager pager;
    /**
     * Header tap bookkeeping. Its clickable flag is the one DayClickListener.onClick tests when
     * both listeners are given the same TouchState.
     */
    public final TouchState touchState;

    public DayTouchListener(
            DayViewHolder dayHolder,
            DayPager pager,
            TouchState touchState) {

        this.dayHolder = dayHolder;
        this.pager = pager;
        this.touchState = touchState;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw y in this view's coordinates, before any scroll offset, so it can be compared
        // directly with the top view's height.
        float eventY = event.getY();

        DayPickerBinding binding = dayHolder.binding;
        View topView = (NestedScrollView) binding.topView;
        NestedScrollView scrollView = (NestedScrollView) binding.scrollView;

        // The header test uses the unscrolled y, so the top view counts as fixed above the
        // scrolling content.
        boolean inHeader = eventY < topView.getHeight();
        // Reports true to the pager's draggable callback when the touch is in the header or the
        // day content is scrolled to its top, and false otherwise.
        pager.getOnDraggableChange().invoke(inHeader || scrollView.getScrollY() == 0);

        // Up always reports true again, so the next gesture starts from a draggable pager whatever
        // this one reported.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            pager.getOnDraggableChange().invoke(Boolean.TRUE);
        }

        DragController dragController = ((EventLayout) binding.eventLayout).dragController;
        // Only at scroll position 0 is the scroll view offered the event through
        // onInterceptTouchEvent.
        if (scrollView.getScrollY() == 0) {
            scrollView.onInterceptTouchEvent(event);
            scrollView.getScrollY();
        }

        if (!inHeader) {

            // Move the touch into the coordinates of the scrolled event layout.
            float scrollY = scrollView.getScrollY();
            // Content y = view y + scroll offset − header height. For example, y 500 with scrollY
            // 300 and a 200 px header maps to 600 in the event layout.
            float contentY = event.getY() + scrollY - ((NestedScrollView) binding.topView).getHeight();
            // A copy is moved instead of the original, so the header path and the app bar dispatch
            // further down still see the raw coordinates.
            MotionEvent contentEvent = MotionEvent.obtain(event);
            contentEvent.setLocation(event.getX(), contentY);

            ContextTouchHandler callback = dragController.callback;
            EventLayout eventLayout = (EventLayout) callback.eventLayout;
            EventPositioner positioner = dragController.positioner;
            LayoutConfig config = dragController.config;

            if (!Float.isNaN(contentEvent.getY())) {

                int touchY = (int) contentEvent.getY();

                // Touches outside 0..contentHeight skip the drag logic entirely, but still reach
                // the idle check at the end.
                if (touchY >= 0 && touchY <= config.height) {

                    switch (contentEvent.getAction()) {

                        case MotionEvent.ACTION_DOWN: {

                            // The start point and time feed the 8 px drag threshold on move and
                            // the 200 ms tap test on up; dragging is cleared so each gesture
                            // starts undecided.
                            dragController.touchStartX = contentEvent.getX();
                            dragController.touchStartY = contentEvent.getY();
                            dragController.touchStartTime = System.currentTimeMillis();
                            dragController.dragging = false;

                            // Hit-tests the event layout. When no event is under the finger, no
                            // long-press is armed.
                            ClockRangeEvent clickedEvent = positioner.findEventAt(contentEvent.getX(), contentEvent.getY());

                            if (clickedEvent != null) {

                                RectF rect = (RectF) dragController.eventToRect.get(clickedEvent);
                                if (rect != null) {

                                    // Keeps the finger's offset inside the event's rect, so a
                                    // later drag moves the rect with the same grab point instead
                                    // of jumping its top to the finger.
                                    dragController.touchPoint.x = contentEvent.getX() - rect.left;
                                    dragController.touchPoint.y = contentEvent.getY() - rect.top;

                                }

                                // What the long-press does is in RunnableDispatcher code 14. It is
                                // stored so that a move past the threshold, or an up, can cancel
                                // it before the 500 ms elapse.
                                RunnableDispatcher runnable = new RunnableDispatcher(14, dragController, clickedEvent);
                                dragController.handler.postDelayed(runnable, 500L);
                                dragController.longPressRunnable = runnable;

                            }

                            break;

                        }

                        case MotionEvent.ACTION_MOVE: {

                            if (!dragController.dragging) {

                                float dx = Math.abs(contentEvent.getX() - dragController.touchStartX);
                                float dy = Math.abs(contentEvent.getY() - dragController.touchStartY);

                                // Exceeding 8 px on either axis marks a drag. Once set, it stays
                                // true until up or cancel clears it.
                                dragController.dragging = dx > 8.0F || dy > 8.0F;

                                // Starting a drag cancels the pending long-press, so a quick drag
                                // never triggers it.
                                if (dragController.dragging) {
                                    RunnableDispatcher pending = dragController.longPressRunnable;
                                    if (pending != null) {

                                        dragController.handler.removeCallbacks(pending);
                                        dragController.longPressRunnable = null;

                                    }
                                }

                            }

                            if (dragController.dragging) {

                                DragState state = dragController.state;

                                if (state instanceof DraggingExistingEvent) {

                                    ClockRangeEvent draggedEvent = ((DraggingExistingEvent) state).event;

                                    // The grab offset is subtracted before snapping, so the rect's
                                    // top, not the finger, lands on a step boundary.
                                    float top = positioner.snapToStep(contentEvent.getY() - dragController.touchPoint.y);

                                    RectF rect = (RectF) dragController.eventToRect.get(draggedEvent);
                                    if (rect != null) {

                                        float height = rect.height();

                                        // maxTop is the largest top that keeps the rect's bottom
                                        // at or above the y of minute 1440. The snapped top goes
                                        // through coerceIn with 0 and maxTop before the rect is
                                        // moved.
                                        float maxTop = positioner.minuteToY(1440) - height;

                                        float newTop = RangesKt.coerceIn(top, 0.0F, maxTop);
                                        rect.offsetTo(rect.left, newTop);

                                        callback.invalidate();

                                    }

                                } else if (state.equals(DraggingStartHandle.INSTANCE) || dragController.isNearHandle(contentEvent, dragController.startHandlePoint())) {

                                    // The branches are tried in the order existing event, start
                                    // handle, end handle, new block. Setting the state here keeps
                                    // later moves in this branch even after the finger leaves the
                                    // handle.
                                    dragController.state = DraggingStartHandle.INSTANCE;

                                    float targetY = contentEvent.getY();
                                    RectF bounds = dragController.handleBounds;

                                    if (bounds != null) {

                                        float snapY = positioner.snapToStep(targetY);

                                        // Three guards apply: at least one step must remain
                                        // between the new top and the bottom, the top must
                                        // actually change, and it must not go above minute 0. With
                                        // a 20 px step and bottom 400, a snap to 390 leaves 10 px
                                        // and is rejected.
                                        if ((bounds.bottom - snapY) >= config.stepSizePixels) {
                                            if (bounds.top != snapY) {
                                                if (snapY >= positioner.minuteToY(0)) {

                                                    eventLayout.getOnAddEventDragStateChanged().invoke(Boolean.TRUE);
                                                    bounds.top = snapY;
                                                    // The block's new height is stored as
                                                    // defaultEventPixels, which later sets the duration
                                                    // reported when the block is tapped.
                                                    config.defaultEventPixels = bounds.bottom - snapY;
                                                    callback.invalidate();

                                                }
                                            }
                                        }
                                    }
                                } else if (state.equals(DraggingEndHandle.INSTANCE) || dragController.isNearHandle(contentEvent, dragController.endHandlePoint())) {

                                    dragController.state = DraggingEndHandle.INSTANCE;
                                    float targetY = contentEvent.getY();
                                    RectF bounds = dragController.handleBounds;

                                    if (bounds != null) {

                                        float bottom = positioner.snapToStep(targetY);

                                        // Mirrors the start handle: the bottom must stay at least
                                        // one step below the top, must change, and must not pass
                                        // the y of minute 1440.
                                        if ((bottom - bounds.top) >= config.stepSizePixels) {
                                            if (bounds.bottom != bottom) {
                                                if (bottom <= positioner.minuteToY(1440)) {

                                                    eventLayout.getOnAddEventDragStateChanged().invoke(Boolean.TRUE);
                                                    bounds.bottom = bottom;
                                                    config.defaultEventPixels = bottom - bounds.top;
                                                    callback.invalidate();

                                                }
                                            }
                                        }
                                    }
                                } else if (state.equals(DraggingNewEvent.INSTANCE) || (dragController.handleBounds != null && dragController.handleBounds.contains(contentEvent.getX(), contentEvent.getY()))) {

                                    // Chosen when a new-block drag is already running or the touch
                                    // lies inside the current block. eventBoundsAt recomputes the
                                    // block at the finger, and the drag-state callback fires only
                                    // when those bounds differ from the old ones.
                                    dragController.state = DraggingNewEvent.INSTANCE;
                                    RectF dragBounds = dragController.eventBoundsAt(contentEvent.getY());

                                    if (!Objects.equals(dragController.handleBounds, dragBounds)) {

                                        eventLayout.getOnAddEventDragStateChanged().invoke(Boolean.TRUE);

                                    }

                                    dragController.handleBounds = dragBounds;

                                    callback.invalidate();

                                }

                            }

                            break;
                        }

                        case MotionEvent.ACTION_UP: {

                            // Any up cancels an unfired long-press, whichever branch follows.
                            RunnableDispatcher pending = dragController.longPressRunnable;
                            if (pending != null) {

                                dragController.handler.removeCallbacks(pending);
                                dragController.longPressRunnable = null;

                            }

                            DragState state = dragController.state;

                            if (state instanceof DraggingExistingEvent) {

                                ClockRangeEvent draggedEvent = ((DraggingExistingEvent) state).event;
                                RectF rect = (RectF) dragController.eventToRect.get(draggedEvent);

                                if (rect != null) {

                                    // The snapped top, divided by pixelsPerMinute, minus 15 goes
                                    // through I1.s. For example, a top of 600 px at 2 px per
                                    // minute gives 285.
                                    int newStartMinute = I1.s(positioner.snapToStep(rect.top) / positioner.pixelsPerMinute + -15);

                                    Context ctx = (Context) callback.context;

                                    TypefaceCompatBase.vibrate(ctx);

                                    Context context = eventLayout.getContext();

                                    // The same minute difference, times 60,000 ms, shifts both
                                    // start and end, so the duration is kept. A move from minute
                                    // 540 to 600 gives an offset of 3,600,000 ms.
                                    long offsetMs = (newStartMinute - draggedEvent.startMinuteOfDay) * 60 * 1000L;
                                    long id = draggedEvent.id;
                                    long newStartMillis = draggedEvent.startMillis + offsetMs;
                                    long newEndMillis = draggedEvent.endMillis + offsetMs;

                                    ClockRangeEvent newEvent = null;

                                    // Without calendar permission nothing is written and newEvent
                                    // stays null, so the local list is left unchanged.
                                    if (DateUtils.hasCalendarPermission(context)) {

                                        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);

                                        ContentValues values = new ContentValues();
                                        values.put(CalendarContract.Events.DTSTART, Long.valueOf(newStartMillis));
                                        values.put(CalendarContract.Events.DTEND, Long.valueOf(newEndMillis));
                                        // DURATION is cleared so the row's timing comes from
                                        // DTSTART and DTEND alone.
                                        values.putNull(CalendarContract.Events.DURATION);

                                        // Only when at least one row was updated is the copy with
                                        // the new times built. Otherwise the layout keeps the old
                                        // event.
                                        if (context.getContentResolver().update(uri, values, null, null) > 0) {

                                            DragState.reset();

                                            newEvent = new ClockRangeEvent(draggedEvent.title, draggedEvent.allDay, draggedEvent.id, draggedEvent.description, newStartMillis, newEndMillis, draggedEvent.color, draggedEvent.allDay2);

                                        }

                                    }

                                    // Replaces the event with the same id, or appends it if none
                                    // is found, then passes the list and SelectorFunction(6) to
                                    // sortWith before layoutEvents recomputes positions.
                                    if (newEvent != null) {

                                        EventPositioner scale = eventLayout.timeScale;

                                        ArrayList list = scale.events;

                                        int index = -1;
                                        for (int i = 0, size = list.size(); i < size; ++i) {

                                            if (((ClockRangeEvent) list.get(i)).id == newEvent.id) {
                                                index = i;
                                                break;
                                            }

                                        }

                                        if (index != -1) {

                                            list.set(index, newEvent);

                                        } else {

                                            list.add(newEvent);

                                        }

                                        CollectionsKt.sortWith(list, new SelectorFunction(6));

                                        scale.layoutEvents();

                                    }

                                    eventLayout.invalidate();

                                    // The analytics counter and log run for every drag whose rect
                                    // was found, whether or not the provider update succeeded.
                                    FirebaseAnalytics analytics = CalendarUtils.getAnalytics(ctx);
                                    CalendarUtils.incrementCounter(CalendarUtils.getPreferences(ctx), "event_dragged");
                                    CalendarUtils.logEvent(analytics, "event_dragged", null);

                                }

                                eventLayout.getOnAddEventDragStateChanged().invoke(Boolean.FALSE);

                            } else {

                                // Any state other than an existing-event drag ends as a tap only
                                // if no drag began and the touch lasted under 200 ms.
                                long timeDiff = System.currentTimeMillis() - dragController.touchStartTime;

                                if (!dragController.dragging && (timeDiff < 200L)) {

                                    ClockRangeEvent clickedEvent = positioner.findEventAt(contentEvent.getX(), contentEvent.getY());
                                    if (clickedEvent != null) {

                                        // Tapping an event reports it and drops any new-event
                                        // block on screen.
                                        eventLayout.getOnEventClicked().invoke(clickedEvent);

                                        dragController.handleBounds = null;
                                        callback.invalidate();

                                    } else {

                                        RectF handleBounds = dragController.handleBounds;

                                        if ((handleBounds != null) && (handleBounds.contains(contentEvent.getX(), contentEvent.getY()))) {

                                            RectF bounds = dragController.handleBounds;

                                            if (bounds != null) {

                                                // Uses the same minus-15 start formula as a dropped
                                                // drag. The duration is the block height over pixels
                                                // per minute, so a 120 px block at 2 px per minute
                                                // gives 60.
                                                int startMinute = I1.s(bounds.top / positioner.pixelsPerMinute + -15);
                                                int durationMinute = I1.s(config.defaultEventPixels / config.pixelsPerMinute);

                                                eventLayout.getOnAddEventClicked().invoke(startMinute, durationMinute);
                                            }

                                        } else {

                                            // Tapping empty space toggles the block: it creates
                                            // one at the finger when none exists and removes the
                                            // existing one otherwise.
                                            dragController.handleBounds = dragController.handleBounds == null ? dragController.eventBoundsAt(contentEvent.getY()) : null;
                                            callback.invalidate();

                                        }
                                    }
                                }
                            }

                            // Every up ends in idle with dragging cleared, whichever branch ran
                            // above.
                            dragController.eventBounds = null;
                            dragController.state = IdleState.INSTANCE;
                            ((EventLayout) callback.eventLayout).getOnAddEventDragStateChanged().invoke(Boolean.FALSE);
                            dragController.dragging = false;

                            break;
                        }

                        case MotionEvent.ACTION_CANCEL: {

                            // Cancel resets the same fields as up, but nothing is committed and no
                            // click is reported.
                            RunnableDispatcher pending = dragController.longPressRunnable;
                            if (pending != null) {

                                dragController.handler.removeCallbacks(pending);
                                dragController.longPressRunnable = null;

                            }

                            dragController.eventBounds = null;
                            dragController.state = IdleState.INSTANCE;
                            ((EventLayout) callback.eventLayout).getOnAddEventDragStateChanged().invoke(Boolean.FALSE);
                            dragController.dragging = false;

                            break;
                        }
                    }
                }
            }
        }

        // While a drag state is active the touch is consumed, so neither the header tracking nor
        // the app bar sees it.
        if (!dragController.state.equals(IdleState.INSTANCE)) {

            return true;

        }

        if (inHeader) {

            int slop = touchState.touchSlop;

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN: {

                    // clickable is cleared on down, so a tap only counts once its own up passes
                    // the test below.
                    touchState.downX = event.getX();
                    touchState.downY = event.getY();
                    touchState.downTime = System.currentTimeMillis();
                    touchState.moved = false;
                    touchState.clickable = false;

                    break;
                }

                case MotionEvent.ACTION_UP: {

                    float x = event.getX();
                    float y = event.getY();

                    float dx = Math.abs(x - touchState.downX);
                    float dy = Math.abs(y - touchState.downY);

                    long duration = System.currentTimeMillis() - touchState.downTime;
                    int tapTimeout = ViewConfiguration.getTapTimeout();

                    // A tap stays inside the slop on both axes and ends within twice the tap
                    // timeout. With a 100 ms timeout, that means under 200 ms.
                    if (dx < slop && dy < slop && duration < tapTimeout * 2) {

                        touchState.clickable = true;

                    } else {

                        touchState.clickable = false;

                    }

                    break;

                }

                default: {

                    if (event.getAction() == MotionEvent.ACTION_MOVE) {

                        float x = event.getX();
                        float y = event.getY();

                        float dx = Math.abs(x - touchState.downX);
                        float dy = Math.abs(y - touchState.downY);

                        // moved is set only when both axes exceed the slop, so a purely horizontal
                        // or purely vertical move leaves it false.
                        if (dx > slop && dy > slop) {

                            touchState.moved = true;

                        }

                    }

                    // Every action other than down and up clears clickable.
                    touchState.clickable = false;

                    break;
                }

            }

            ((AppBarLayout) binding.appBar).dispatchTouchEvent(event);
            // After the event is forwarded to the app bar, returning false lets the view's own
            // touch handling run, which is what raises onClick for DayClickListener.
            return false;

        }

        // Content touches that leave the controller idle are not consumed either.
        return false;
    }

}
