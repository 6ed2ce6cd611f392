/*
 * Builds a calendar date header inside a FrameLayout from a Julian day number. setDate converts
 * the day into the first configured calendar type, or Shamsi when none is configured, and stores
 * the month name, day of month and weekday name in fields. It then picks one of three layouts by
 * aspect ratio: a single centred formatted date, a capsule layout with the day number at the start
 * and labels beside it, or the month name stacked over a large day number. The two setup methods
 * read those stored fields, so setDate must fill them first. invalidate re-applies text colours to
 * the views those setup methods leave in headerTextView and titleTextView.
 */
package app.calendar3;

import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.view.ContextThemeWrapper;
import kotlin.ranges.RangesKt;
import collections.CollectionUtils;

import app.calendar.CalendarType;
import app.calendar.JulianDay;

import calendar.BaseCalendar;

import globals.CalendarConstants;

import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.C1_2;

public final class CalendarHeaderView extends FrameLayout {
    /**
     * Day of month in the chosen calendar, written by setDate. It is drawn as digits and also
     * chooses the start-margin divisors in the capsule layout.
     */
    public int dayOfMonth;
    /**
     * Display density from the context's resources, read once. Multiplying it by the size argument
     * turns that size into pixel margins.
     */
    public final float density;
    public final Typeface defaultTypeface;
    public TextView headerTextView;
    public String monthName;
    /**
     * Font loaded from a resource id. The day number uses it instead of defaultTypeface whenever
     * size is below 90, and the capsule month label always uses it.
     */
    public final Typeface secondaryTypeface;
    /**
     * Only the capsule layout creates this view; the other layouts leave it unset.
     */
    public TextView subtitleTextView;
    public TextView titleTextView;
    public String weekdayName;

    /**
     * Density and both fonts are read here once, so every setup pass reuses them.
     */
    public CalendarHeaderView(ContextThemeWrapper context) {
        super(context, null, 0);
        Resources resources = context.getResources();
        u4.Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        this.density = resources.getDisplayMetrics().density;
        this.defaultTypeface = CalendarUtils.getCustomTypeface(context);
        this.secondaryTypeface = ResourcesCompat.getFont(context, 2131230722);
        // Turning off padding clipping lets the children, which are placed with margins, draw into
        // the padding area.
        setClipToPadding(false);
        setForegroundGravity(17);
        // Both names start as empty strings rather than null, so they are valid TextView text
        // before setDate assigns real values.
        this.monthName = "";
        this.weekdayName = "";
    }

    /**
     * Stacked layout with the month name above a large day number, both full width and centred
     * (alignment 4). Margins scale with density*size. For example, size 100 at density 2 gives a
     * month top margin of 200/9=22 px and a day top margin of 200/4.6=43 px, so both views sit in
     * the same FrameLayout at offset heights.
     */
    private final void setupViews(float size) {
        int isRtl;
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = (int) ((this.density * size) / 9.0f);
        textView.setLayoutParams(layoutParams);
        textView.setText(this.monthName);
        textView.setTextAlignment(4);
        textView.setIncludeFontPadding(false);
        // Text sizes are in dp (unit 1) and clamped. Size 100 gives 100/6.1≈16.4, which is inside
        // 13..36; size 300 would give 49 and is capped at 36.
        textView.setTextSize(1, RangesKt.coerceIn(size / 6.1f, 13.0f, 36.0f));
        // The view's own layout direction is checked first, and the resource configuration only
        // when the view is not RTL. Either source reporting 1 (RTL) sets isRtl to 1.
        if (getLayoutDirection() != 1) {
            Resources resources = getResources();
            u4.Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
            isRtl = resources.getConfiguration().getLayoutDirection() == 1 ? 1 : 0;
        } else {
            isRtl = 1;
        }
        // bold in left-to-right layouts, regular in right-to-left ones
        textView.setTypeface(this.defaultTypeface, isRtl ^ 1);
        Context context = textView.getContext();
        u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        textView.setTextColor(C1_2.F(2130903298, context));
        textView.setLetterSpacing(0.01f);
        this.headerTextView = textView;
        TextView textView2 = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -2);
        layoutParams2.topMargin = (int) ((this.density * size) / 4.6f);
        textView2.setLayoutParams(layoutParams2);
        textView2.setText(CalendarUtils.toDigits(this.dayOfMonth, CalendarConstants.DIGITS));
        textView2.setTextAlignment(4);
        // The day number scales with size/1.8 inside 22..240 dp. Size 60 gives 33.3 dp and, being
        // below 90, also switches the day to secondaryTypeface.
        textView2.setTextSize(1, RangesKt.coerceIn(size / 1.8f, 22.0f, 240.0f));
        textView2.setIncludeFontPadding(false);
        textView2.setTypeface(size < 90.0f ? this.secondaryTypeface : this.defaultTypeface, 0);
        Context context2 = textView2.getContext();
        u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
        textView2.setTextColor(C1_2.F(2130903312, context2));
        this.titleTextView = textView2;
        Context context3 = getContext();
        u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context3);
        // When the WidgetsTransparentBackground preference is true, each text view is passed to
        // C1_2.b before it is added. The preference defaults to false.
        if (CalendarUtils.getPreferences(context3).getBoolean("WidgetsTransparentBackground", false)) {
            TextView textView3 = this.headerTextView;
            if (textView3 == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
                throw null;
            }
            C1_2.b(textView3);
            TextView textView4 = this.titleTextView;
            if (textView4 == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            C1_2.b(textView4);
        }
        // The header is added before the title, and FrameLayout draws later children on top, so
        // the day number paints over the month text wherever they overlap.
        TextView textView5 = this.headerTextView;
        if (textView5 == null) {
            u4.Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
            throw null;
        }
        addView(textView5);
        TextView textView6 = this.titleTextView;
        if (textView6 != null) {
            addView(textView6);
        } else {
            u4.Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
    }

    /**
     * Capsule layout with the day number at the start edge (alignment 2, vertically centred) and
     * the weekday and month name stacked to its right. Every horizontal offset depends on
     * dayOfMonth, because one- and two-digit numbers have different widths.
     */
    private final void setupViewsCapsule(float size) {
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        float scaledSize = this.density * size;
        // The top margin subtracts the clamped day text size from the pixel size before dividing.
        // For example, size 100 at density 2 gives (200 − 55.6)/4.9 ≈ 29 px.
        layoutParams.topMargin = (int) ((scaledSize - RangesKt.coerceIn(size / 1.8f, 22.0f, 240.0f)) / 4.9d);
        int day = this.dayOfMonth;
        // Larger days get a smaller start inset for the number. At scaledSize 200, day 5 gives
        // 200/3.8=52 px, day 15 gives 200/4.65=43 px and day 25 gives 200/5.5=36 px.
        layoutParams.setMarginStart((int) (scaledSize / (day < 10 ? 3.8f : day < 20 ? 4.65f : 5.5f)));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(16);
        textView.setText(CalendarUtils.toDigits(this.dayOfMonth, CalendarConstants.DIGITS));
        textView.setTextAlignment(2);
        textView.setTextSize(1, RangesKt.coerceIn(size / 2.1f, 22.0f, 240.0f));
        textView.setIncludeFontPadding(false);
        textView.setTypeface(size < 90.0f ? this.secondaryTypeface : this.defaultTypeface, 0);
        Context context = textView.getContext();
        u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        textView.setTextColor(C1_2.F(2130903312, context));
        this.titleTextView = textView;
        TextView textView2 = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -2);
        layoutParams2.topMargin = (int) (scaledSize / 3.6f);
        int headerDay = this.dayOfMonth;
        layoutParams2.setMarginStart((int) (scaledSize / (headerDay < 10 ? 1.35f : headerDay < 20 ? 1.25f : 1.15f)));
        textView2.setLayoutParams(layoutParams2);
        textView2.setText(this.weekdayName);
        textView2.setTextAlignment(2);
        textView2.setIncludeFontPadding(false);
        textView2.setTextSize(1, RangesKt.coerceIn(size / 6.1f, 13.0f, 36.0f));
        textView2.setTypeface(this.defaultTypeface, 1);
        Context context2 = textView2.getContext();
        u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
        textView2.setTextColor(C1_2.F(2130903298, context2));
        textView2.setLetterSpacing(0.01f);
        this.headerTextView = textView2;
        TextView textView3 = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-1, -2);
        // The month label sits at half the scaled size, below the weekday label at one 3.6th. At
        // scaledSize 200 these are 100 px and 55 px.
        layoutParams3.topMargin = (int) (scaledSize / 2.0f);
        int subtitleDay = this.dayOfMonth;
        layoutParams3.setMarginStart((int) (scaledSize / (subtitleDay < 10 ? 1.35f : subtitleDay < 20 ? 1.25f : 1.15f)));
        textView3.setLayoutParams(layoutParams3);
        textView3.setText(this.monthName);
        textView3.setTextAlignment(2);
        textView3.setTextSize(1, RangesKt.coerceIn(size / 6.1f, 13.0f, 36.0f));
        textView3.setIncludeFontPadding(false);
        textView3.setTypeface(this.secondaryTypeface, 0);
        Context context3 = textView3.getContext();
        u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context3);
        textView3.setTextColor(C1_2.F(2130903312, context3));
        this.subtitleTextView = textView3;
        Context context4 = getContext();
        u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context4);
        if (CalendarUtils.getPreferences(context4).getBoolean("WidgetsTransparentBackground", false)) {
            TextView textView4 = this.headerTextView;
            if (textView4 == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
                throw null;
            }
            C1_2.b(textView4);
            TextView textView5 = this.titleTextView;
            if (textView5 == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            C1_2.b(textView5);
            TextView textView6 = this.subtitleTextView;
            if (textView6 == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                throw null;
            }
            C1_2.b(textView6);
        }
        // Views are added in header, title, subtitle order, so later views draw over earlier ones
        // where they overlap.
        TextView textView7 = this.headerTextView;
        if (textView7 == null) {
            u4.Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
            throw null;
        }
        addView(textView7);
        TextView textView8 = this.titleTextView;
        if (textView8 == null) {
            u4.Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        addView(textView8);
        TextView textView9 = this.subtitleTextView;
        if (textView9 != null) {
            addView(textView9);
        } else {
            u4.Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
            throw null;
        }
    }

    /**
     * jdn is a Julian day number. size feeds the clamped dp text sizes directly and, multiplied by
     * density, the pixel margins. aspectRatio picks the layout.
     */
    public final void setDate(long jdn, float size, float aspectRatio) {
        // Only the first entry of calendarTypes is used. getOrNull returns null for an empty list,
        // which falls back to SHAMSI.
        CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.calendarTypes);
        BaseCalendar calendar = JulianDay.toCalendar(jdn, calendarType == null ? CalendarType.SHAMSI : calendarType);
        // The month name comes from JulianDay.getMonth(jdn) indexed into MONTH_NAMES, separately
        // from the converted calendar. The day and weekday are taken from the converted calendar.
        this.monthName = (String) CalendarConstants.MONTH_NAMES.get(JulianDay.getMonth(jdn));
        this.dayOfMonth = calendar.dayOfMonth;
        this.weekdayName = DateUtils.getWeekdayName(calendar);
        String formatDate = DateUtils.formatDate(jdn, calendar);
        // Ratios above 2.3 use one match-parent text showing the formatted date. For example, 3.0
        // lands here, 2.0 goes to the capsule layout and 1.2 to the stacked one. This branch keeps
        // its view in no field and returns before the other layouts.
        if (aspectRatio > 2.3f) {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            textView.setText(formatDate);
            textView.setGravity(17);
            textView.setTextAlignment(4);
            textView.setIncludeFontPadding(false);
            // The formatted-date text is clamped to 16..48 dp. Size 100 gives 20 dp, and size 300
            // is capped at 48.
            textView.setTextSize(1, RangesKt.coerceIn(size / 5.0f, 16.0f, 48.0f));
            textView.setTypeface(this.defaultTypeface, 0);
            Context context = textView.getContext();
            u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
            textView.setTextColor(C1_2.F(2130903312, context));
            Context context2 = textView.getContext();
            u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
            if (CalendarUtils.getPreferences(context2).getBoolean("WidgetsTransparentBackground", false)) {
                C1_2.b(textView);
            }
            addView(textView);
            return;
        }
        if (aspectRatio > 1.4f) {
            setupViewsCapsule(size);
        } else {
            setupViews(size);
        }
    }

    @Override // android.view.View
    public final void invalidate() {
        TextView textView = this.titleTextView;
        if (textView == null) {
            u4.Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        Context context = getContext();
        u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        textView.setTextColor(C1_2.F(2130903312, context));
        TextView textView2 = this.headerTextView;
        if (textView2 == null) {
            u4.Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
            throw null;
        }
        Context context2 = getContext();
        u4.Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
        textView2.setTextColor(C1_2.F(2130903298, context2));
        TextView textView3 = this.titleTextView;
        if (textView3 == null) {
            u4.Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        textView3.invalidate();
        TextView textView4 = this.headerTextView;
        if (textView4 == null) {
            u4.Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
            throw null;
        }
        textView4.invalidate();
        super.invalidate();
    }
}
