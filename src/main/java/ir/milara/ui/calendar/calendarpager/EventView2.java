/*
 * Draws one event as a filled rounded rectangle carrying a title, an optional subtitle and an
 * optional trailing label. setEvent chooses the fill and text colours, stores the three strings
 * from the item, and requests a new layout. onMeasure turns each string into a StaticLayout at the
 * available width, decides whether the trailing label fits on the title's line, and computes the
 * view's height from the layouts. onDraw only paints the layouts left by the latest measure pass,
 * so text changes become visible only after remeasuring. The constructor flags choose compact
 * mode, which changes text size, corner radius and line limits.
 */
package ir.milara.ui.calendar.calendarpager;

import androidx.core.content.res.ResourcesCompat;

import app.calendar.overview.MonthOverviewItem;

import app.ui.color.Colors;

import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.measurement.C1_2;

import u4.Intrinsics;

public final class EventView2 extends View {
    /**
     * Fixed at construction: true unless bit 8 of the flags is set. Compact mode limits the title
     * to one line, uses a smaller radius and text size, and never draws the trailing text.
     */
    public final boolean compact;
    public MonthOverviewItem event;
    public final Paint fillPaint;
    /**
     * The three layouts are rebuilt on every onMeasure from the matching text fields; each is null
     * when its text is null.
     */
    public StaticLayout subtitleLayout;
    public String subtitleText;
    public final TextPaint subtitlePaint;
    public StaticLayout titleLayout;
    public String titleText;
    public final TextPaint titlePaint;
    public StaticLayout trailingLayout;
    public String trailingText;
    public final TextPaint trailingPaint;
    /**
     * Read once from the configuration; it drives the text direction of every layout and the side
     * used in the inline-fit test.
     */
    public final boolean rtl = getResources().getConfiguration().getLayoutDirection() == 1;
    /**
     * Written in onMeasure and read in onDraw to decide whether the trailing text sits on the
     * title's line or below it.
     */
    public boolean titleFitsInline;

    public EventView2(Context context, AttributeSet attributeSet) {
        // Flags 12 leave bit 2 clear, so the attribute set is kept, and set bit 8, so compact is
        // false: inflating from XML always gives the full-size variant.
        this(context, attributeSet, 12);
        Intrinsics.checkNotNullParameter("context", context);
    }

    /**
     * Title height minus a small density-scaled pull-up, 5 dp when compact and 2 dp otherwise.
     * Example: a 40 px title at density 2 in full mode gives 36. With no title layout the result
     * is negative.
     */
    private final float getBottomOfTitle() {
        Layout layout = this.titleLayout;
        float titleHeight = layout != null ? layout.getHeight() : 0;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        return titleHeight - resources.getDisplayMetrics().density * (this.compact ? 5.0f : 2.0f);
    }

    /**
     * The direction comes from the device configuration rather than from the text content, so
     * every layout lays out in the UI direction.
     */
    private final TextDirectionHeuristic getTextDirectionStart() {
        TextDirectionHeuristic textDirectionHeuristic;
        if (this.rtl) {
            textDirectionHeuristic = TextDirectionHeuristics.RTL;
        } else {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        }
        Intrinsics.checkNotNull(textDirectionHeuristic);
        return textDirectionHeuristic;
    }

    public final boolean getCompact() {
        return this.compact;
    }

    public final MonthOverviewItem getEvent() {
        return this.event;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter("canvas", canvas);
        super.onDraw(canvas);
        // Nothing at all is drawn until an event is set.
        if (this.event == null) {
            return;
        }
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        // The corner radius is 12 dp, or 6 dp in compact mode; at density 3 the full-size radius
        // is 36 px.
        float radius = (this.compact ? 6.0f : 12.0f) * resources.getDisplayMetrics().density;
        canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, this.fillPaint);
        // The trailing text uses opposite alignment, so it lands at the far edge. If it does not
        // fit beside the title, it is shifted down by getBottomOfTitle onto the next line.
        if (!this.compact) {
            // Each block restores the canvas in finally, so a translation cannot leak into the
            // next block even if drawing throws.
            int save = canvas.save();
            try {
                if (this.trailingText != null) {
                    canvas.translate(getPaddingLeft(), getPaddingTop() + (!this.titleFitsInline ? getBottomOfTitle() : 0.0f));
                    StaticLayout staticLayout = this.trailingLayout;
                    if (staticLayout != null) {
                        staticLayout.draw(canvas);
                    }
                }
            } finally {
                canvas.restoreToCount(save);
            }
        }
        int save2 = canvas.save();
        try {
            if (this.titleText != null) {
                String subtitle = this.subtitleText;
                float top;
                // When a subtitle is present, the title starts at the top padding. Otherwise it is
                // centred vertically: a height of 60 with a 20 px title gives a top of 20.
                if (subtitle != null && subtitle.length() != 0) {
                    top = getPaddingTop();
                } else {
                    float height = getHeight() / 2.0f;
                    Layout layout = this.titleLayout;
                    top = height - ((layout != null ? layout.getHeight() : 0) / 2.0f);
                }
                canvas.translate(getPaddingStart(), top);
                StaticLayout staticLayout2 = this.titleLayout;
                if (staticLayout2 != null) {
                    staticLayout2.draw(canvas);
                }
            }
        } finally {
            canvas.restoreToCount(save2);
        }
        int save3 = canvas.save();
        try {
            // The subtitle goes directly under the title, raised slightly because getBottomOfTitle
            // subtracts a small offset.
            if (this.subtitleText != null) {
                canvas.translate(getPaddingStart(), getPaddingTop() + getBottomOfTitle());
                StaticLayout staticLayout3 = this.subtitleLayout;
                if (staticLayout3 != null) {
                    staticLayout3.draw(canvas);
                }
            }
        } finally {
            canvas.restoreToCount(save3);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The available text width is the spec size minus both paddings, clamped at zero so the
        // layout builders never receive a negative width.
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart() - getPaddingEnd();
        if (width < 0) {
            width = 0;
        }
        String str = this.titleText;
        // The title allows 4 lines in full mode and 1 in compact mode, and middle ellipsis keeps
        // both ends of long titles visible.
        this.titleLayout = str != null
                ? StaticLayout.Builder.obtain(str, 0, str.length(), this.titlePaint, width).setMaxLines(this.compact ? 1 : 4).setEllipsize(TextUtils.TruncateAt.MIDDLE).setTextDirection(getTextDirectionStart()).build()
                : null;
        String str2 = this.trailingText;
        this.trailingLayout = str2 != null
                ? StaticLayout.Builder.obtain(str2, 0, str2.length(), this.trailingPaint, width).setTextDirection(getTextDirectionStart()).setAlignment(Layout.Alignment.ALIGN_OPPOSITE).build()
                : null;
        String str3 = this.subtitleText;
        this.subtitleLayout = str3 != null
                ? StaticLayout.Builder.obtain(str3, 0, str3.length(), this.subtitlePaint, width).setTextDirection(getTextDirectionStart()).build()
                : null;
        // The trailing text shares the title's line only when both are single-line and don't overlap.
        StaticLayout staticLayout = this.titleLayout;
        boolean fits = false;
        if (staticLayout != null && staticLayout.getLineCount() == 1) {
            StaticLayout staticLayout2 = this.trailingLayout;
            if (staticLayout2 != null && staticLayout2.getLineCount() == 1) {
                if (this.rtl) {
                    Layout layout = this.titleLayout;
                    Intrinsics.checkNotNull(layout);
                    float titleStart = layout.getLineLeft(0) - getPaddingStart() - getPaddingStart();
                    Layout layout2 = this.trailingLayout;
                    Intrinsics.checkNotNull(layout2);
                    fits = titleStart > layout2.getLineRight(0);
                } else {
                    // LTR case: the title's right edge plus twice the start padding must lie left
                    // of the trailing text's left edge. Example: 100 + 8 + 8 = 116 < 150 means it
                    // fits.
                    Layout layout3 = this.titleLayout;
                    Intrinsics.checkNotNull(layout3);
                    float titleEnd = layout3.getLineRight(0) + getPaddingStart() + getPaddingStart();
                    Layout layout4 = this.trailingLayout;
                    Intrinsics.checkNotNull(layout4);
                    fits = titleEnd < layout4.getLineLeft(0);
                }
            }
        }
        this.titleFitsInline = fits;
        // In compact mode, a non-empty subtitle pulls the title and subtitle 2 dp closer together,
        // so this value is negative.
        int overlap = 0;
        if (this.compact) {
            Layout layout5 = this.subtitleLayout;
            if ((layout5 != null ? layout5.getHeight() : 0) > 0) {
                overlap = (int) (-2 * getResources().getDisplayMetrics().density);
            }
        }
        // Height is title plus subtitle plus overlap plus vertical padding, minus 2 dp, and never
        // below the minimum height. Example: 40 + 30 + 0 + 16 − 4 at density 2 gives 82.
        Layout titleLayout = this.titleLayout;
        int titleHeight = titleLayout != null ? titleLayout.getHeight() : 0;
        Layout subtitleLayout = this.subtitleLayout;
        int contentHeight = (subtitleLayout != null ? subtitleLayout.getHeight() : 0) + titleHeight + overlap;
        int paddedHeight = getPaddingBottom() + getPaddingTop() + contentHeight;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        int measuredHeight = paddedHeight - ((int) (2 * resources.getDisplayMetrics().density));
        int minimumHeight = getMinimumHeight();
        if (measuredHeight < minimumHeight) {
            measuredHeight = minimumHeight;
        }
        // Super receives a spec built from the computed height in place of the parent's height
        // spec, so the text layouts alone decide the height.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the available width, so the layouts must be rebuilt and redrawn;
        // requestLayout triggers the next measure.
        invalidate();
        requestLayout();
    }

    /**
     * A null item only clears event, which leaves the old paints and text in place; onDraw then
     * skips drawing entirely. Fill colour priority is the item's own colour, then separate lookups
     * for holiday and ordinary items.
     */
    public final void setEvent(MonthOverviewItem monthOverviewItem) {
        int color;
        this.event = monthOverviewItem;
        if (monthOverviewItem == null) {
            return;
        }
        Integer num = monthOverviewItem.color;
        if (num != null) {
            color = num.intValue();
        } else if (monthOverviewItem.isHoliday) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
            color = C1_2.F(2130903311, context);
        } else {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
            color = C1_2.F(2130903299, context2);
        }
        int textColor;
        // A fill of 0 takes its text colour from the theme's secondary text colour; any other fill
        // gets a contrasting colour from Colors.
        if (color == 0) {
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", context3);
            textColor = C1_2.F(android.R.attr.textColorSecondary, context3);
        } else {
            textColor = Colors.contrastColor(color);
        }
        this.titlePaint.setColor(textColor);
        // The trailing and subtitle paints are fainter versions of the title colour, with alphas
        // derived from 0.68 and 0.62 respectively.
        this.trailingPaint.setColor(ColorUtils.setAlphaComponent(textColor, (int) C1_2.x(0.68f, 0.0f, 255.0f)));
        this.subtitlePaint.setColor(ColorUtils.setAlphaComponent(textColor, (int) C1_2.x(0.62f, 0.0f, 255.0f)));
        this.fillPaint.setColor(color);
        // The item's time becomes the subtitle and its duration becomes the trailing text.
        this.titleText = monthOverviewItem.title;
        this.subtitleText = monthOverviewItem.time;
        this.trailingText = monthOverviewItem.duration;
        // New text can change line counts and height, so a layout pass is needed as well as a
        // redraw.
        invalidate();
        requestLayout();
    }

    public EventView2(Context context, AttributeSet attributeSet, int flags) {
        // Bit 2 of the flags drops the attribute set, and a set bit 8 turns compact mode off.
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        this.compact = (flags & 8) == 0;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        // Text is 14 in full mode and 13 in compact mode. All three paints share this size and the
        // same font; their colours are only set in setEvent.
        float textSize = TypedValue.applyDimension(2, this.compact ? 13.0f : 14.0f, resources.getDisplayMetrics());
        Typeface font = ResourcesCompat.getFont(context, 2131230723);
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(font);
        this.titlePaint = textPaint;
        TextPaint textPaint2 = new TextPaint(1);
        textPaint2.setTextSize(textSize);
        textPaint2.setTypeface(font);
        this.trailingPaint = textPaint2;
        TextPaint textPaint3 = new TextPaint(1);
        textPaint3.setTextSize(textSize);
        textPaint3.setTypeface(font);
        this.subtitlePaint = textPaint3;
        this.fillPaint = new Paint(1);
        setTextAlignment(2);
        setTextDirection(3);
    }
}
