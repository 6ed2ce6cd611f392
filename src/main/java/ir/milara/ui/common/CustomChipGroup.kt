/*
 * Stretches every chip to an equal share of the group's measured width after the normal ChipGroup
 * measurement, and once there are more than five chips also caps each chip's height so that many
 * chips stay compact.
 */
package ir.milara.ui.common

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CustomChipGroup(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val hasChipsMoreThan5 = childCount > 5
        val horizontalSpacing = chipSpacingHorizontal
        val totalHorizontalSpacing = horizontalSpacing * (childCount - 1)
        if (childCount > 0) {
            // Equal share after spacing: with width 500, spacing 8 and 5 chips, (500 - 32) / 5 =
            // 93. Every child must be a Chip, or the cast below throws.
            val chipWidth = (MeasureSpec.getSize(widthMeasureSpec) - totalHorizontalSpacing) / childCount
            for (i in 0 until childCount) {
                val chip = getChildAt(i) as Chip
                val layoutParams = chip.layoutParams as LayoutParams
                layoutParams.width = chipWidth
                if (hasChipsMoreThan5) {
                    layoutParams.height = minOf(chipWidth, (50 * resources.displayMetrics.density).toInt())
                }
                chip.layoutParams = layoutParams
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
