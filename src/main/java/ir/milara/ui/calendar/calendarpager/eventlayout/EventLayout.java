/*
 * A custom view that paints one day's hour grid and the events that fall in it. The constructor
 * reads preferences and resources into a LayoutConfig. An EventPositioner and a DragController
 * share that config: the positioner maps minutes to y positions and holds each event's rectangle,
 * and the controller tracks drag state. onDraw then paints, in this order, the 25 hour labels and
 * lines, the now indicator on today's page, every event except the one being dragged, the dragged
 * event above the others, and last the rectangle and handles for a new event.
 */
package ir.milara.ui.calendar.calendarpager.eventlayout;

import app.calendar.functional.SwitchFunction;

import app.events.impl.ConstantAddEventLambda;

import app.compat.work.TypefaceCompatBase;

import app.calendar.pager.WidgetValueProvider;

import eventlayout.LayoutValueSupplier;
import eventlayout.TextPaintSupplier;
import eventlayout.EventPositioner;
import eventlayout.LayoutConfig;
import eventlayout.DragController;
import eventlayout.DraggingExistingEvent;

import app.calendar.ClockRangeEvent;
import app.calendar4.CalendarUtils;
import globals.CalendarConstants;
import app.ui.color.Colors;
import drag.DragState;
import drag.ContextTouchHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.measurement.C1_2;


import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u4.Intrinsics;

public final class EventLayout extends View {
    public static final int DEFAULT_STYLE_ATTR = 0;
    /** Read, unused, before some of this view's lambdas run. */
    public static final int ZERO = 0, DEFAULT_VALUE = 0;
    /**
     * Only decides whether onDraw paints the now indicator; setToday stores it without
     * invalidating, so the change shows on the next draw.
     */
    public boolean isToday;
    /**
     * Read from the "DefaultDuration" preference (60 when absent) and copied into the LayoutConfig
     * as a float during construction.
     */
    public int defaultEventDurationMinutes;
    public Function1 onEventClicked;
    public Function2 onAddEventClicked;
    public Function1 onAddEventDragStateChanged;
    public final float cornerRadius;
    public final int nowIndicatorHeight;
    public final int gridLineHeight;
    public final float strokeWidth;
    public final int timeColumnWidth;
    public final int eventTextPadding;
    public final int eventTextVerticalOffset;
    public final boolean isRtl;
    public final Lazy paintLazy;
    public final Lazy timePaintLazy;
    public final Lazy eventTitlePaintLazy;
    public final Lazy newEventPaintLazy;
    public final Lazy handleFillPaintLazy;
    public final Lazy handleOutlinePaintLazy;
    public final int nowIndicatorColor;
    public final int gridLineColor;
    /**
     * Scratch rectangle that onDraw overwrites for every grid line and then for the now indicator,
     * so its contents only hold right after they are set.
     */
    public final Rect rect;
    public final Lazy timeTextHeightLazy;
    /**
     * Keeps the event-to-rectangle map that onDraw walks and the minute-to-y mapping used for
     * lines and the indicator.
     */
    public final EventPositioner positioner;
    /** The positioner, as the day page and its touch listener name it. */
    public final EventPositioner timeScale;
    /**
     * Its state, original rectangle, new-event rectangle and handle positions drive the drag
     * layers of onDraw; its handler is cleared on detach.
     */
    public final DragController dragController;
    public final Lazy themeColorLazy;

    public EventLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
        SharedPreferences sharedPreferences = CalendarUtils.getPreferences(context);
        // This is read once here; a later setDefaultEventDurationMinutes does not reach the
        // LayoutConfig built below.
        this.defaultEventDurationMinutes = sharedPreferences.getInt("DefaultDuration", 60);
        this.onEventClicked = new SwitchFunction(18);
        this.onAddEventClicked = new ConstantAddEventLambda(11);
        this.onAddEventDragStateChanged = new SwitchFunction(19);
        this.cornerRadius = getResources().getDimension(2131099810);
        int dayHeight = getResources().getDimensionPixelSize(2131099804);
        this.nowIndicatorHeight = getResources().getDimensionPixelSize(2131099808);
        this.gridLineHeight = getResources().getDimensionPixelSize(2131099807);
        // Twice the grid line height, taken off the event area inset and also passed to
        // LayoutConfig.
        int doubleGridLineHeight = this.gridLineHeight * 2;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        this.strokeWidth = resources.getDisplayMetrics().density * 2.0f;
        this.timeColumnWidth = getResources().getDimensionPixelSize(2131099805);
        int eventAreaInset = getResources().getDimensionPixelSize(2131099803) - doubleGridLineHeight;
        this.eventTextPadding = getResources().getDimensionPixelOffset(2131099809);
        this.eventTextVerticalOffset = getResources().getDimensionPixelOffset(2131099812);
        // Integer division truncates: a dayHeight of 2880 px gives 2 px per minute, but 2000 px
        // gives 1, so the grid may not fill dayHeight exactly.
        int pixelsPerMinute = dayHeight / 1440;
        // Height of 15 minutes, e.g. 2 px per minute gives 30 px.
        float quarterHourHeight = pixelsPerMinute * 15.0f;
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources2);
        Configuration configuration = resources2.getConfiguration();
        int layoutDirection = configuration.getLayoutDirection();
        boolean rtl = true;
        // View.LAYOUT_DIRECTION_RTL is 1, so any other configured direction counts as
        // left-to-right.
        if (layoutDirection != 1) {
            rtl = false;
        }
        this.isRtl = rtl;
        LayoutValueSupplier paintSupplier = new LayoutValueSupplier(this, 1);
        this.paintLazy = LazyKt.lazy(paintSupplier);
        TextPaintSupplier timePaintSupplier = new TextPaintSupplier(this, context, 0);
        this.timePaintLazy = LazyKt.lazy(timePaintSupplier);
        TextPaintSupplier eventTitlePaintSupplier = new TextPaintSupplier(this, context, 1);
        this.eventTitlePaintLazy = LazyKt.lazy(eventTitlePaintSupplier);
        LayoutValueSupplier newEventPaintSupplier = new LayoutValueSupplier(this, 2);
        this.newEventPaintLazy = LazyKt.lazy(newEventPaintSupplier);
        WidgetValueProvider handleFillPaintProvider = new WidgetValueProvider(5, context);
        this.handleFillPaintLazy = LazyKt.lazy(handleFillPaintProvider);
        LayoutValueSupplier handleOutlinePaintSupplier = new LayoutValueSupplier(this, 3);
        this.handleOutlinePaintLazy = LazyKt.lazy(handleOutlinePaintSupplier);
        this.nowIndicatorColor = C1_2.F(2130903343, context);
        this.gridLineColor = C1_2.F(2130903457, context);
        this.rect = new Rect();
        LayoutValueSupplier timeTextHeightSupplier = new LayoutValueSupplier(this, 0);
        this.timeTextHeightLazy = LazyKt.lazy(timeTextHeightSupplier);
        float screenWidthDp = getResources().getConfiguration().screenWidthDp;
        Resources resources3 = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources3);
        // Converts the configured screen width from dp to pixels, e.g. 360 dp at density 3 gives
        // 1080 px; the layout is sized from the screen, not from this view's measured width.
        int screenWidth = (int) (screenWidthDp * resources3.getDisplayMetrics().density);
        // The time column sits on the left in LTR and on the right in RTL, so the two insets swap
        // sides.
        int startInset = rtl ? eventAreaInset : this.timeColumnWidth;
        int endInset = rtl ? this.timeColumnWidth : eventAreaInset;
        Resources resources4 = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources4);
        float density = resources4.getDisplayMetrics().density;
        float eventCornerRadius = getResources().getDimension(2131099810);
        float defaultDuration = this.defaultEventDurationMinutes;
        LayoutConfig layoutConfig = new LayoutConfig(screenWidth, dayHeight, startInset, endInset, doubleGridLineHeight, pixelsPerMinute, quarterHourHeight, eventCornerRadius, density, rtl, defaultDuration);
        this.positioner = this.timeScale = new EventPositioner(layoutConfig);
        this.dragController = new DragController(layoutConfig, this.positioner, new ContextTouchHandler(this, context, 10, false));
        // A View can skip onDraw unless this flag is cleared, and every part of this view is
        // painted there.
        setWillNotDraw(false);
        WidgetValueProvider themeColorProvider = new WidgetValueProvider(4, context);
        this.themeColorLazy = LazyKt.lazy(themeColorProvider);
    }

    // Height of a sample time label, used to center the labels on the grid lines.
    public static int measureTimeTextHeight(EventLayout layout) {
        // Picks a locale-dependent sample; only its bounds height is returned, the width is
        // ignored.
        Paint timePaint = layout.getTimePaint();
        String sample;
        if (layout.isRtl) {
            sample = "u ";
        } else {
            sample = "AM";
        }
        Intrinsics.checkNotNullParameter("<this>", timePaint);
        Rect bounds = new Rect();
        // getTextBounds gives the tight ink box, so the height depends on the sample's glyphs, not
        // the font's full ascent and descent.
        timePaint.getTextBounds(sample, 0, sample.length(), bounds);
        return bounds.height();
    }

    public static Paint createStrokePaint(EventLayout layout) {
        Paint paint = new Paint();
        // Stroke style with width 2 dp in the theme color from themeColorLazy.
        paint.setColor(layout.getGetThemeColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(layout.strokeWidth);
        return paint;
    }

    public static Paint createOutlinePaint(EventLayout layout) {
        Paint paint = new Paint();
        paint.setColor(layout.getGetThemeColor());
        paint.setStrokeWidth(layout.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    private final TextPaint getEventTitlePaint() {
        return (TextPaint) this.eventTitlePaintLazy.getValue();
    }

    private final int getGetThemeColor() {
        return ((Number) this.themeColorLazy.getValue()).intValue();
    }

    private final Paint getHandleFillPaint() {
        return (Paint) this.handleFillPaintLazy.getValue();
    }

    private final Paint getHandleOutlinePaint() {
        return (Paint) this.handleOutlinePaintLazy.getValue();
    }

    private final Paint getNewEventPaint() {
        return (Paint) this.newEventPaintLazy.getValue();
    }

    private final Paint getPaint() {
        return (Paint) this.paintLazy.getValue();
    }

    private final TextPaint getTimePaint() {
        return (TextPaint) this.timePaintLazy.getValue();
    }

    private final int getTimeTextHeight() {
        return ((Number) this.timeTextHeightLazy.getValue()).intValue();
    }

    public final int getDefaultEventDurationMinutes() {
        return this.defaultEventDurationMinutes;
    }

    public final Function2 getOnAddEventClicked() {
        return this.onAddEventClicked;
    }

    public final Function1 getOnAddEventDragStateChanged() {
        return this.onAddEventDragStateChanged;
    }

    public final Function1 getOnEventClicked() {
        return this.onEventClicked;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending callback and message, so no queued drag or touch work
        // runs after the view leaves the window.
        this.dragController.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter("canvas", canvas);
        super.onDraw(canvas);
        boolean rtl = this.isRtl;
        // Drawing only happens when the view's resolved direction is not LTR or isRtl is false;
        // otherwise onDraw paints nothing past the superclass.
        if (getLayoutDirection() != 0 || !rtl) {
            getPaint().setColor(this.gridLineColor);
            int hour = 0;
            // 25 iterations, hours 0 through 24, so the line for the end of the day at minute 1440
            // is drawn as well.
            while (hour < 25) {
                float lineY = this.positioner.yForMinute(hour * 60);
                String label;
                if (CalendarConstants.is24HourClock) {
                    // 24-hour labels come out as "h:00", e.g. "9:00", before digits are localized.
                    String format = String.format(Locale.ENGLISH, "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(0)}, 2));
                    label = CalendarUtils.localizeDigits(format, CalendarConstants.digits);
                } else {
                    int displayHour;
                    String suffix = CalendarConstants.amLabel;
                    String pmLabel = CalendarConstants.pmLabel;
                    // For 12-hour labels, hour 12 stays 12 and hours after it drop by 12 (13 gives
                    // 1); both take the PM label, and earlier hours keep the AM label.
                    if (hour >= 12) {
                        if (hour > 12) {
                            displayHour = hour - 12;
                        } else {
                            displayHour = hour;
                        }
                        suffix = pmLabel;
                    } else {
                        displayHour = hour;
                    }
                    StringBuilder sb = new StringBuilder();
                    String hourText = String.format(Locale.ENGLISH, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(displayHour)}, 1));
                    sb.append(CalendarUtils.localizeDigits(hourText, CalendarConstants.digits));
                    sb.append(" ");
                    sb.append(suffix);
                    label = sb.toString();
                }
                float measureText = getTimePaint().measureText(label);
                float labelX;
                if (rtl) {
                    // Centers the label in the right-hand time column, then moves it 2 dp further
                    // left; the LTR branch centers in the left column and moves 2 dp right.
                    float columnCenter = getWidth() - this.timeColumnWidth / 2;
                    float two = 2;
                    Resources resources = getResources();
                    Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
                    labelX = columnCenter - measureText / two - two * resources.getDisplayMetrics().density;
                } else {
                    float columnCenter = this.timeColumnWidth / 2;
                    float two = 2;
                    Resources resources = getResources();
                    Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
                    labelX = columnCenter - measureText / two + two * resources.getDisplayMetrics().density;
                }
                // Adding half the sample text height to the line's y lowers the baseline so the
                // label sits vertically centered on its grid line.
                canvas.drawText(label, labelX, getTimeTextHeight() / 2 + lineY, getTimePaint());
                Rect rect = this.rect;
                // The line spans the event area only, from the time column's edge to the other
                // side, with a height of gridLineHeight centered on lineY.
                rect.left = !rtl ? this.timeColumnWidth : 0;
                int lineHeight = this.gridLineHeight;
                rect.top = (int) lineY - (lineHeight / 2);
                rect.right = getWidth() - (!rtl ? 0 : this.timeColumnWidth);
                rect.bottom = rect.top + lineHeight;
                canvas.drawRect(rect, getPaint());
                hour++;
            }
            if (this.isToday) {
                Calendar instance = Calendar.getInstance();
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, giving the minute of the
                // day; e.g. 14:30 is 870.
                int minuteOfDay = (instance.get(11) * 60) + instance.get(12);
                // The indicator reaches 90% into the time column, e.g. 90 px of a 100 px column,
                // so it overlaps the edge of the labels.
                int indicatorInset = (int) (this.timeColumnWidth * 0.9f);
                Rect nowRect = this.rect;
                nowRect.left = !rtl ? indicatorInset : 0;
                int indicatorHeight = this.nowIndicatorHeight;
                nowRect.top = (int) this.positioner.yForMinute(minuteOfDay) - indicatorHeight / 2;
                int width = getWidth();
                nowRect.right = rtl ? width - indicatorInset : width;
                nowRect.bottom = nowRect.top + indicatorHeight;
                getPaint().setColor(this.nowIndicatorColor);
                canvas.drawRect(nowRect, getPaint());
                float height = indicatorHeight;
                // A dot of radius twice the bar height, centered on the bar's end at the time
                // column.
                canvas.drawCircle(rtl ? (float) nowRect.right : (float) nowRect.left, height / 2.0f + (float) nowRect.top, height * 2.0f, getPaint());
            }
            DragController dragController = this.dragController;
            DragState state = dragController.state;
            ClockRangeEvent draggedEvent = null;
            // Only drags of an existing event move one event out of the normal pass; other drag
            // states leave draggedEvent null.
            DraggingExistingEvent draggingEvent = state instanceof DraggingExistingEvent ? (DraggingExistingEvent) state : null;
            if (draggingEvent != null) {
                draggedEvent = draggingEvent.event;
            }
            RectF draggedRect = null;
            // The dragged event is skipped here and only its rectangle kept, so it can be painted
            // after, and above, every other event.
            for (Map.Entry entry : this.positioner.rectToEvent.entrySet()) {
                RectF eventRect = (RectF) entry.getKey();
                ClockRangeEvent event = (ClockRangeEvent) entry.getValue();
                if (!Intrinsics.areEqual(event, draggedEvent)) {
                    drawEvent(canvas, event, eventRect, 1.0f);
                } else {
                    draggedRect = eventRect;
                }
            }
            float radius = this.cornerRadius;
            if (draggedEvent != null && draggedRect != null) {
                // The rectangle it held before the drag is painted at 60% alpha underneath, then
                // the current rectangle at full alpha, then an 8% tint of the event color over it.
                RectF originalRect = dragController.eventBounds;
                if (originalRect != null) {
                    drawEvent(canvas, draggedEvent, originalRect, 0.6f);
                }
                drawEvent(canvas, draggedEvent, draggedRect, 1.0f);
                getNewEventPaint().setColor(Colors.withAlpha(draggedEvent.color, 0.08f));
                canvas.drawRoundRect(draggedRect, radius, radius, getNewEventPaint());
            }
            // A pending new event uses the theme color and gets circular handles at its start and
            // end positions when the controller reports them.
            RectF newEventRect = dragController.handleBounds;
            if (newEventRect != null) {
                getNewEventPaint().setColor(getGetThemeColor());
                canvas.drawRoundRect(newEventRect, radius, radius, getNewEventPaint());
                PointF startHandle = dragController.startHandlePoint();
                if (startHandle != null) {
                    // The outline circle is 2.5 stroke widths and the fill 2.0, leaving a ring
                    // half a stroke wide; at density 3, stroke 6 px gives radii 15 and 12 px.
                    canvas.drawCircle(startHandle.x, startHandle.y, this.strokeWidth * 2.5f, getHandleOutlinePaint());
                    canvas.drawCircle(startHandle.x, startHandle.y, this.strokeWidth * 2.0f, getHandleFillPaint());
                }
                PointF endHandle = dragController.endHandlePoint();
                if (endHandle != null) {
                    canvas.drawCircle(endHandle.x, endHandle.y, this.strokeWidth * 2.5f, getHandleOutlinePaint());
                    canvas.drawCircle(endHandle.x, endHandle.y, this.strokeWidth * 2.0f, getHandleFillPaint());
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        invalidate();
        requestLayout();
    }

    /**
     * Only updates this field; positioner and dragController keep the duration they received at
     * construction.
     */
    public final void setDefaultEventDurationMinutes(int minutes) {
        this.defaultEventDurationMinutes = minutes;
    }

    public final void setOnAddEventClicked(Function2 addEventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", addEventCallback);
        this.onAddEventClicked = addEventCallback;
    }

    public final void setOnAddEventDragStateChanged(Function1 eventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", eventCallback);
        this.onAddEventDragStateChanged = eventCallback;
    }

    public final void setOnEventClicked(Function1 eventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", eventCallback);
        this.onEventClicked = eventCallback;
    }

    public final void setToday(boolean today) {
        this.isToday = today;
    }

    /**
     * Fills the rectangle with the event's priority value used as a color, then writes the title
     * and duration in its contrast color; events under 10 minutes get the fill only.
     */
    public final void drawEvent(Canvas canvas, ClockRangeEvent clockRangeEvent, RectF rectF, float alpha) {
        int color = clockRangeEvent.color;
        getPaint().setColor(color);
        getEventTitlePaint().setColor(Colors.contrastColor(color));
        int textOffset = 0;
        // Must follow setColor, which also replaces the alpha; e.g. alpha 0.6 gives 153 and 1.0
        // gives 255.
        getPaint().setAlpha((int) ((255 * alpha) + 0));
        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, getPaint());
        canvas.save();
        // The length here is end minus start minute, which picks the offset and line count; the
        // duration text is taken from durationMinutes().
        int duration = clockRangeEvent.endMinuteOfDay - clockRangeEvent.startMinuteOfDay;
        if (duration >= 10) {
            // Shift the text vertically depending on how tall the event is
            int verticalOffset = this.eventTextVerticalOffset;
            // Offsets by length: 10 gives minus twice the offset, 11 to 19 minus once, 20 none,
            // over 20 plus twice.
            if (duration == 10) {
                textOffset = -verticalOffset * 2;
            } else if (duration > 20) {
                textOffset = verticalOffset * 2;
            } else if (duration < 20) {
                textOffset = -verticalOffset;
            }
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
            String formatDuration = CalendarUtils.formatDuration(context, clockRangeEvent.durationMinutes());
            int measureText = (int) getEventTitlePaint().measureText(formatDuration);
            getEventTitlePaint().setAlpha((int) C1_2.x(alpha, 0.0f, 255.0f));
            // The title leaves room at the end for the duration text plus padding, and it may wrap
            // to 2 lines when the event lasts 60 minutes or more.
            TypefaceCompatBase.drawEllipsizedText(getEventTitlePaint(), canvas, clockRangeEvent.title, rectF, this.eventTextPadding, textOffset, measureText + this.eventTextPadding, Layout.Alignment.ALIGN_NORMAL, this.isRtl, duration >= 60 ? 2 : 1);
            // The duration text reuses the title paint at 60% of the event's alpha, aligned to the
            // opposite side of the rectangle.
            getEventTitlePaint().setAlpha((int) C1_2.x(alpha * 0.6f, 0.0f, 255.0f));
            TypefaceCompatBase.drawEllipsizedText(getEventTitlePaint(), canvas, formatDuration, rectF, this.eventTextPadding, textOffset, 0, Layout.Alignment.ALIGN_OPPOSITE, this.isRtl, 1);
        }
        // Pairs with canvas.save() above, so anything the text helpers change on the canvas is
        // undone before the next event is drawn.
        canvas.restore();
    }
}
