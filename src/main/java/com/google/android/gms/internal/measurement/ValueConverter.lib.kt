/*
 * Library branches of ValueConverter, moved out unchanged: Play services measurement script values,
 * okio's buffer, Navigation's findNavController, AppCompat's drawable manager, TextViewCompat's
 * PrecomputedText parameters and action-mode wrappers, and the ActivityResultContract lifecycle
 * hooks. They use those libraries' internals; left out of the build (build-excluded.txt).
 */
package com.google.android.gms.internal.measurement

import app.calendar.functional.NavControllerHelper
import app.calendar.functional.NavigationLookup
import app.lifecycle.StartStopListener
import app.result.ImmediateResult
import app.runtime.Scope
import app.shared.SharedHelper
import app.stream.BufferedDataSource
import app.stream.DataSource
import app.text.TextMetricsParams
import app.textview.Activity2Callback
import app.widget.CompatTextView
import app.widget.DrawableManager

abstract class ValueConverter : StartStopListener {
    companion object {
        /**
         * Volatile so that a value written on one thread is seen by readers on other threads
         * without locking.
         */
        @Volatile
        @JvmField
        var sharedHelper: SharedHelper? = null

        @JvmStatic
        fun isNonNegativeInteger(n: Value?): Boolean {
            if (n == null) return false
            val num = n.numberValue()
            // Rejects NaN, negatives and fractions: 3.0 passes and 3.5 fails. -0.0 passes because
            // it compares equal to 0.0, and positive infinity passes because floor leaves it
            // unchanged.
            return !num.isNaN() && num >= 0.0 && num == floor(num)
        }

        @JvmStatic
        fun getCommand(id: String?): Command {
            // Null or empty ids skip the lookup and reach the IllegalArgumentException. A
            // non-numeric id throws NumberFormatException from toInt, and an unknown numeric id
            // maps to null and also throws.
            val cmd = if (id.isNullOrEmpty()) null else Command.byId.get(id.toInt()) as Command?
            return cmd ?: throw IllegalArgumentException("Unsupported commandId $id")
        }

        @JvmStatic
        fun valuesEqual(a: Value, b: Value): Boolean {
            // Values of different classes are never equal, so a number never equals a string
            // holding the same digits.
            if (a.javaClass != b.javaClass) return false
            if (a is UndefinedValue || a is NullValue) return true
            return if (a is NumberValue) {
                // NaN is unequal to everything, itself included. Kinds that are not number, string
                // or boolean compare by reference identity.
                if (a.numberValue().isNaN() || b.numberValue().isNaN()) false else a.numberValue().equals(b.numberValue())
            } else if (a is StringValue) a.stringValue() == b.stringValue()
            else if (a is BooleanValue) a.booleanValue() == b.booleanValue()
            else a === b
        }

        @JvmStatic
        fun toJavaObject(value: Value): Any? {
            // Undefined becomes null, so callers drop it. Script null becomes an empty string, so
            // it stays present.
            if (Value.UNDEFINED == value) return null
            if (Value.NULL == value) return ""
            if (value is ObjectValue) return ValueConverter.toJavaMap(value)
            if (value is ArrayValue) {
                val list = ArrayList<Any>()
                // Elements that convert to null are skipped, so the list can be shorter than the
                // array: [a, undefined, b] gives two entries.
                for (i in 0 until value.length()) {
                    val obj = ValueConverter.toJavaObject(value.get(i))
                    if (obj != null) list.add(obj)
                }
                return list
            }
            // Any value not handled above returns its number as a Double when that number is not
            // NaN, and otherwise returns its string value.
            val d = value.numberValue()
            return if (!d.isNaN()) d else value.stringValue()
        }

        @JvmStatic
        fun toJavaMap(objectValue: ObjectValue): HashMap<String, Any> {
            val map = HashMap<String, Any>()
            // Keys are copied into a new list first, so the loop walks a snapshot of the key set.
            // Properties whose value converts to null are left out of the map.
            for (key in ArrayList(objectValue.properties.keys)) {
                val obj = ValueConverter.toJavaObject(objectValue.get(key))
                if (obj != null) map[key] = obj
            }
            return map
        }

        @JvmStatic
        fun incrementCounter(scope: Scope) {
            // The stored count is incremented and passed through toUint32. The limit check runs
            // before the store, so reading 1000000 gives 1000001, which throws and leaves the
            // stored counter unchanged.
            val count = ValueConverter.toUint32(scope.get("runtime.counter").numberValue() + 1.0)
            if (count > 1000000) throw IllegalStateException("Instructions allowed exceeded")
            scope.set("runtime.counter", NumberValue(count.toDouble()))
        }

        @JvmStatic
        fun buffer(source: DataSource): BufferedDataSource = BufferedDataSource(source)

        @JvmStatic
        fun findNavController(activity: Activity): NavControllerHelper {
            // On SDK 28 and above, requireViewById throws by itself when the id is missing. Below
            // 28, the missing case gets an explicit IllegalArgumentException.
            val view = if (Build.VERSION.SDK_INT >= 28) {
                activity.requireViewById<View>(2131296738)
            } else {
                activity.findViewById<View?>(2131296738)
                    ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
            }
            // Walks up from the view and takes the first controller found.
            val navView = generateSequence(view, NavigationLookup(7))
                .mapNotNull(NavigationLookup(8))
                .firstOrNull() as NavControllerHelper?
            if (navView != null) return navView
            // Reached only when the sequence runs out without a match, that is, once the step
            // function returns null.
            throw IllegalStateException(
                "Activity $activity does not have a NavController set on 2131296738"
            )
        }

        @JvmStatic
        fun getDrawable(resId: Int, context: Context): Drawable? {
            return DrawableManager.get().getDrawable(resId, context)
        }

        @JvmStatic
        fun createTextLayoutParams(textView: CompatTextView): TextMetricsParams {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                // From SDK 28 on, the parameters come straight from the view. Below that, they are
                // rebuilt from a copy of its paint and its direction, break and hyphenation
                // settings.
                return TextMetricsParams(textView.getTextMetricsParams())
            }
            val paint = TextPaint(textView.getPaint())
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.getBreakStrategy()
            val hyphenationFrequency = textView.getHyphenationFrequency()
            // Password fields always get a left-to-right heuristic, whatever the locale or view
            // direction.
            if (textView.getTransformationMethod() is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdk >= 28 && (textView.getInputType() and 15) == 3) {
                val directionality = Character.getDirectionality(
                    DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings()[0].codePointAt(0)
                )
                heuristic =
                    if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                        directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                    ) TextDirectionHeuristics.RTL
                    else TextDirectionHeuristics.LTR
            } else {
                val flag = textView.getLayoutDirection() == 1
                // Each direction code maps to one heuristic. Code 6 keeps the first-strong-LTR
                // default, and any unlisted code switches to first-strong-RTL only when the layout
                // direction is 1.
                when (textView.getTextDirection()) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (flag) heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
            return TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        @JvmStatic
        fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Strips one wrapper layer if present, so it reverses wrapCallback. Other callbacks,
            // null included, are returned unchanged.
            return if (callback is Activity2Callback) callback.wrapped else callback
        }

        @JvmStatic
        fun wrapCallback(
            callback: ActionMode.Callback?,
            textView: TextView
        ): ActionMode.Callback? {
            // Wraps only on SDK 27 and below, never wraps twice and never wraps null. On newer
            // SDKs the callback is returned as given.
            return if (Build.VERSION.SDK_INT <= 27
                && callback !is Activity2Callback
                && callback != null
            ) {
                Activity2Callback(callback, textView)
            } else callback
        }

    }

    /**
     * Returning null means no immediate result is available, so the caller is expected to go
     * through buildIntent and parseResult instead.
     */
    open fun getSynchronousResult(activity: Activity2, input: Any?): ImmediateResult? {
        return null
    }

    /**
     * Empty start and stop hooks let subclasses satisfy StartStopListener without overriding
     * anything.
     */
    override fun onStart() {
    }

    override fun onStop() {
    }
}
