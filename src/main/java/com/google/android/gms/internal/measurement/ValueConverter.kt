/*
 * Collects static helpers around a small script value model, plus Android text, bundle,
 * calendar-item and navigation utilities, and declares an abstract base that turns an input into
 * an Intent and parses the returned Intent back into a result. The value helpers run in a chain:
 * toJavaObject and toJavaMap recurse into each other to turn script values into plain Java lists,
 * maps, doubles and strings, while toUint32 and toInteger give the numeric truncation used
 * elsewhere, for example by incrementCounter. The only shared state is the volatile sharedHelper
 * field and the runtime.counter entry in whatever Scope incrementCounter is given. The text
 * helpers branch on SDK 28, using the platform call where it exists and rebuilding the effect from
 * font metrics and padding below it.
 */
package com.google.android.gms.internal.measurement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import base.Activity2
import app.calendar.CalendarEvent
import app.calendar.CalendarType
import app.calendar.ClockRangeEvent
import app.calendar.JulianDay
import app.calendar.overview.LoadDaysCoroutine
import app.calendar.overview.MonthOverviewItem
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import app.compat.work.TypefaceCompatBase
import globals.CalendarConstants
import app.theme.ColorPalette
import java.io.Closeable
import java.util.ArrayList
import java.util.HashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.floor
import kotlin.time.TimeSource

/**
 * Subclasses must supply buildIntent and parseResult. getSynchronousResult, onStart and onStop
 * have default bodies, so overriding them is optional.
 */
abstract class ValueConverter {
    companion object {
        // Fills the fixed template with the arguments; leftover arguments are appended in brackets.
        @JvmStatic
        fun lenientFormat(vararg args: Any?): String {
            // The cast reuses the vararg array itself, so each argument is overwritten in place by
            // its string form before the template pass.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (i in values.indices) {
                val arg = values[i]
                values[i] = if (arg == null) {
                    "null"
                } else {
                    // If an argument's toString throws, the exception is logged and a placeholder
                    // of the class name, identity hash and exception class is used instead, so
                    // formatting never fails because of one argument.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $objectToString",
                            e
                        )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The template holds no %s, so the loop below stops on its first check with i at 0,
            // and every argument goes into the bracketed tail: ("a", 1) gives "expected a non-null
            // reference [a, 1]".
            val template = "expected a non-null reference"
            // The capacity guesses 16 characters per argument plus the template, which avoids most
            // regrowth for short values.
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                i++
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkParameterCount(template: String, count: Int, args: List<*>) {
            // The template text only labels the operation in the message. A size mismatch in
            // either direction throws IllegalArgumentException.
            if (args.size != count) throw IllegalArgumentException("$template operation requires $count parameters found ${args.size}")
        }

        @JvmStatic
        fun checkMinParameterCount(template: String, min: Int, args: List<*>) {
            if (args.size < min) throw IllegalArgumentException("$template operation requires at least $min parameters found ${args.size}")
        }

        @JvmStatic
        fun checkMaxParameterCount(template: String, max: Int, args: ArrayList<*>) {
            if (args.size > max) throw IllegalArgumentException("$template operation requires at most $max parameters found ${args.size}")
        }

        // Truncates towards zero and wraps modulo 2^32.
        @JvmStatic
        fun toUint32(d: Double): Int {
            if (d.isNaN() || d.isInfinite() || d == 0.0) return 0
            val sign = if (d > 0.0) 1 else -1
            // Multiplying the sign by floor of the magnitude truncates toward zero. The remainder
            // keeps the sign, and toLong().toInt() then wraps into the signed range: -1.5 gives
            // -1, 4294967297.0 gives 1, and 3000000000.0 gives -1294967296.
            return ((sign * floor(abs(d))) % 4.294967296E9).toLong().toInt()
        }

        @JvmStatic
        fun toInteger(d: Double): Double = when {
            d.isNaN() -> 0.0
            // Infinities and both zeros come back unchanged, so -0.0 keeps its sign. Negatives are
            // truncated toward zero: -2.7 gives -2.0.
            d.isInfinite() || d == 0.0 -> d
            d > 0.0 -> floor(d)
            else -> -floor(-d)
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, throwable: Throwable?) {
            // A null closeable does nothing. With no earlier throwable, a failure from close
            // propagates to the caller.
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close()
                    return
                }
                // When a block has already failed, a close failure is attached as suppressed so
                // the original throwable is not replaced.
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    throwable.addSuppressed(closeException)
                }
            }
        }

        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int = when {
            // The identity check runs first, so two nulls compare as 0. After it, a single null
            // sorts before any non-null value.
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }

        @JvmStatic
        fun createDateItem(context: Context, day: Long): MonthOverviewItem {
            val dbl = DateUtils.formatDate(JulianDay.toDate(day))
            // The first configured calendar type decides the day-of-month number. An empty list
            // falls back to SHAMSI.
            val type = CalendarConstants.calendarTypes.getOrNull(0) as CalendarType? ?: CalendarType.SHAMSI
            val str2 = CalendarUtils.toDigits(JulianDay.toCalendarDate(day, type).dayOfMonth, CalendarConstants.digitStyle)
            val garageEmpty = context.getString(2131886222)
            // Returns an item with only the day, date text, day number and a resource string as
            // its title. The remaining fields are false, null or 0.
            return MonthOverviewItem(day, dbl, str2, garageEmpty, false, null, null, 0, null)
        }

        @JvmStatic
        fun putNullString(bundle: Bundle, key: String) {
            bundle.putString(key, null as String?)
        }

        @JvmStatic
        fun putBundle(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        @JvmStatic
        fun putString(key: String, value: String, bundle: Bundle) {
            bundle.putString(key, value)
        }

        @JvmStatic
        fun putStringList(bundle: Bundle, key: String, value: List<String>) {
            // putStringArrayList needs an ArrayList, so other list types are copied and an
            // ArrayList is passed through as it is.
            val newArrayList = if (value is ArrayList) value else ArrayList(value)
            bundle.putStringArrayList(key, newArrayList)
        }

        @JvmStatic
        fun setFirstBaselineToTop(textView: TextView, firstBaselineToTopHeight: Int) {
            TypefaceCompatBase.checkNonNegative(firstBaselineToTopHeight)
            if (Build.VERSION.SDK_INT >= 28) {
                textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight)
                return
            }
            val fontMetricsInt = textView.getPaint().fontMetricsInt
            // Font top or ascent is negative, measured above the baseline. With top -20 and a
            // requested 30, the top padding becomes 10, and a request no larger than 20 leaves
            // padding untouched.
            val top = if (textView.getIncludeFontPadding()) fontMetricsInt.top else fontMetricsInt.ascent
            if (firstBaselineToTopHeight > abs(top)) {
                textView.setPadding(
                    textView.getPaddingLeft(),
                    firstBaselineToTopHeight + top,
                    textView.getPaddingRight(),
                    textView.getPaddingBottom()
                )
            }
        }

        @JvmStatic
        fun setLastBaselineToBottom(textView: TextView, lastBaselineToBottomHeight: Int) {
            // Unlike the top variant, this applies on every SDK level through bottom padding
            // alone.
            TypefaceCompatBase.checkNonNegative(lastBaselineToBottomHeight)
            val fontMetricsInt = textView.getPaint().fontMetricsInt
            val bottom = if (textView.getIncludeFontPadding()) fontMetricsInt.bottom else fontMetricsInt.descent
            // Bottom or descent is positive, below the baseline. With bottom 6 and a requested 16,
            // the bottom padding becomes 10.
            if (lastBaselineToBottomHeight > abs(bottom)) {
                textView.setPadding(
                    textView.getPaddingLeft(),
                    textView.getPaddingTop(),
                    textView.getPaddingRight(),
                    lastBaselineToBottomHeight - bottom
                )
            }
        }

        @JvmStatic
        fun setLineHeight(textView: TextView, lineHeight: Int) {
            TypefaceCompatBase.checkNonNegative(lineHeight)
            // getFontMetricsInt(null) returns the font's natural line spacing. With 19 and a
            // requested 24, 5 pixels of extra spacing are added at multiplier 1, and a smaller
            // request gives negative extra spacing.
            val currentHeight = textView.getPaint().getFontMetricsInt(null)
            if (lineHeight != currentHeight) {
                textView.setLineSpacing((lineHeight - currentHeight).toFloat(), 1f)
            }
        }

        @JvmStatic
        fun toOverviewItems(
            items: List<CalendarEvent>,
            day: Long,
            selectedPalette: ColorPalette,
            context: Context
        ): ArrayList<MonthOverviewItem> {
            // Builds one item per event in input order. Every item shares the same day, date text
            // and day number.
            val arrayList = ArrayList<MonthOverviewItem>(items.size)
            for (theme in items) {
                // Only clock-range events carry a time range, formatted duration, priority and
                // kind. Other events leave those four fields null.
                val monthOverviewItem = if (theme is ClockRangeEvent) {
                    val dateText = DateUtils.formatDate(JulianDay.toDate(day))
                    val type = CalendarConstants.calendarTypes.getOrNull(0) as CalendarType? ?: CalendarType.SHAMSI
                    MonthOverviewItem(
                        day,
                        dateText,
                        CalendarUtils.toDigits(
                            JulianDay.toCalendarDate(day, type).dayOfMonth,
                            CalendarConstants.digitStyle
                        ),
                        theme.title,
                        theme.allDay,
                        theme.timeRangeText(),
                        CalendarUtils.formatDuration(context, theme.durationMinutes()),
                        theme.color,
                        theme.id
                    )
                } else {
                    val dateText = DateUtils.formatDate(JulianDay.toDate(day))
                    val type = CalendarConstants.calendarTypes.getOrNull(0) as CalendarType? ?: CalendarType.SHAMSI
                    MonthOverviewItem(
                        day,
                        dateText,
                        CalendarUtils.toDigits(
                            JulianDay.toCalendarDate(day, type).dayOfMonth,
                            CalendarConstants.digitStyle
                        ),
                        theme.title,
                        theme.allDay,
                        null,
                        null,
                        null,
                        null
                    )
                }
                arrayList.add(monthOverviewItem)
            }
            return arrayList
        }

    }

    /**
     * Receives the returned Intent, which may be null, together with the request code, and turns
     * it into the caller's result.
     */
    abstract fun parseResult(intent: Intent?, requestCode: Int): Any?

    abstract fun writeBytes(bytes: ByteArray, offset: Int, length: Int)

    /**
     * Builds the Intent to launch for the given input.
     */
    abstract fun buildIntent(activity: Activity2, input: Any?): Intent

}
