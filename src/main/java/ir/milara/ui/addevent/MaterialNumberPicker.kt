/*
 * Extends NumberPicker with a range, value, text colour, text size and editability read from the
 * PickerAttrs styled attributes. The picker's inner text field and wheel paint are reached lazily
 * through PickerFieldReader. applyTextStyle pushes the stored colour and size into both of them.
 * The colour and size setters store their value and then call applyTextStyle, so the style is
 * reapplied on every change.
 */
package ir.milara.ui.addevent

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import ui.addevent.observers.PickerFieldReader
import compat.PickerApi29
import ir.milara.R

class MaterialNumberPicker(context: Context, attrs: AttributeSet?) :
    NumberPicker(context, attrs) {

    private var editable: Boolean = false
    private var textColor = Color.BLACK
    private var textSize = 40

    val inputEditTextLazy = lazy(PickerFieldReader(this, 0))
    private val inputEditText: EditText?
        get() = inputEditTextLazy.value as EditText?

    val wheelPaintLazy = lazy(PickerFieldReader(this, 1))
    private val wheelPaint: Paint?
        get() = wheelPaintLazy.value as Paint?

    companion object {
        @JvmField
        val ZERO_VALUE = 0
    }

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PickerAttrs, 0, 0
        ).apply {
            // The range is set before the value so that NumberPicker clamps the value into the new
            // range; the defaults give 1 to 10, starting at 1.
            minValue = getInteger(2, 1)
            maxValue = getInteger(1, 10)
            value = getInteger(5, 1)
            // These setters run applyTextStyle during construction. The fields and lazy properties
            // above are already initialised, because Kotlin runs property initialisers and init
            // blocks in declaration order.
            setTextColorCompat(getColor(3, Color.BLACK))
            setTextSizeCompat(getDimensionPixelSize(4, 40))
            setEditable(getBoolean(0, false))
        }
        a.recycle()

        // An empty array removes every input filter from the text field; nothing happens when the
        // field was not found.
        inputEditText?.filters = arrayOf()

        // Tinting the private divider drawable with colour 0 in SRC_IN mode makes it fully
        // transparent; nothing is done when the field is absent.
        NumberPicker::class.java.declaredFields
            .find { it.name == "mSelectionDivider" }
            ?.run {
                try {
                    isAccessible = true
                    val selectionDivider = get(this@MaterialNumberPicker) as Drawable
                    selectionDivider.colorFilter =
                        PorterDuffColorFilter(0, PorterDuff.Mode.SRC_IN)
                } catch (e: Exception) {
                    // The divider is only cosmetic; reflection failures are ignored.
                }
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PickerApi29.configure(this)
        }
    }

    /**
     * maxValue is lowered before the displayed strings are swapped and raised only afterwards, so
     * the range is never wider than the array in use. For example, with minValue 1, going from 31
     * down to 29 needs a list of 29 strings.
     */
    fun setValuesWithMax(max: Int, values: List<String>) {
        if (maxValue > max) {
            maxValue = max
        }

        displayedValues = values.toTypedArray()

        if (maxValue < max) {
            maxValue = max
        }
    }

    fun applyTextStyle() {
        val wheelPaint = wheelPaint
        if (wheelPaint != null) {
            wheelPaint.run {
                color = textColor
                textSize = this@MaterialNumberPicker.textSize.toFloat()
            }

            // Only the first child is examined: map keeps one entry per child and firstOrNull
            // takes the entry for child 0, which is null when that child is not an EditText. The
            // pixel size is turned into sp by dividing by scaledDensity, so 40 px at a
            // scaledDensity of 2 gives 20 sp.
            val styled = (0 until childCount)
                .map { getChildAt(it) as? EditText }
                .firstOrNull()?.run {
                    setTextColor(this@MaterialNumberPicker.textColor)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        this@MaterialNumberPicker.textSize /
                            this@MaterialNumberPicker.context.resources.displayMetrics.scaledDensity
                    )
                    inputType = InputType.TYPE_CLASS_NUMBER

                    this@MaterialNumberPicker.invalidate()
                }

            // Returns early only when both the wheel paint and the text field were styled;
            // otherwise the API 29 platform setters below take over.
            if (styled != null) {
                return
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSize(textSize.toFloat())
            setTextColor(textColor)
        }
    }

    fun getEditable(): Boolean {
        return editable
    }

    fun getTextColorCompat(): Int {
        return textColor
    }

    fun getTextSizeCompat(): Int {
        return textSize
    }

    /**
     * Blocking descendant focus keeps the inner text field from taking focus, so nothing can be
     * typed into it.
     */
    fun setEditable(value: Boolean) {
        editable = value
        descendantFocusability =
            if (editable) ViewGroup.FOCUS_AFTER_DESCENDANTS else ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    fun setTextColorCompat(value: Int) {
        textColor = value
        applyTextStyle()
    }

    fun setTextSizeCompat(value: Int) {
        textSize = value
        applyTextStyle()
    }
}
