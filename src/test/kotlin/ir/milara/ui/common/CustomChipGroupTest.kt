/*
 * Measures a CustomChipGroup that holds a given number of chips, at an exact 500-pixel width with
 * 8-pixel horizontal spacing. It then reads the width and height that measuring wrote into each
 * chip's layout params.
 */
package ir.milara.ui.common

import android.app.Application
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repeat-day selector's chips share the group's width equally; past five chips they stay compact. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomChipGroupTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ir.milara.R.style.AppTheme)

    private fun measuredGroup(chips: Int): CustomChipGroup {
        val group = CustomChipGroup(context, null)
        group.chipSpacingHorizontal = 8
        repeat(chips) { group.addView(Chip(context).apply { text = "$it" }) }
        group.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return group
    }

    @Test
    fun chipsShareTheWidthAndManyChipsAreCapped() {
        val five = measuredGroup(5)
        // Four gaps take 32 pixels, so (500 − 32) / 5 = 93.6, which gives 93.
        for (i in 0 until 5) assertEquals(93, five.getChildAt(i).layoutParams.width)

        val seven = measuredGroup(7)
        val cap = (50 * context.resources.displayMetrics.density).toInt()
        val width = (500 - 8 * 6) / 7
        assertEquals(width, seven.getChildAt(0).layoutParams.width)
        // The cap is 50 dp in pixels. At a density of 1 the 64-pixel width ((500 − 48) / 7 = 64)
        // is capped, giving a height of 50.
        assertEquals(minOf(width, cap), seven.getChildAt(6).layoutParams.height)
    }
}
