/*
 * Draws titles with drawEllipsizedText onto a canvas that records drawText and translate calls
 * instead of painting. The tests check where a short title lands on each reading side, and that a
 * long one goes through a translate and back with no direct drawText call.
 */
package app.compat.work

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Event titles in the day timeline: a title that fits is one line on its side; a longer one is laid out in the box. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypefaceCompatBaseTest {
    /**
     * Only drawText(String, ...) and translate are overridden, so other draw calls reach Canvas
     * unrecorded.
     */
    private class RecordingCanvas : Canvas() {
        val texts = ArrayList<Triple<String, Float, Float>>()
        val moves = ArrayList<Pair<Float, Float>>()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts.add(Triple(text, x, y)) }
        override fun translate(dx: Float, dy: Float) { moves.add(dx to dy) }
    }

    /**
     * A fixed 20 px text size keeps the measured widths the same from run to run.
     */
    private val paint = TextPaint().apply { textSize = 20f }

    @Test
    fun shortTitleIsDrawnOnOneLineOnTheReadingSide() {
        val box = RectF(0f, 100f, 1000f, 200f)
        val sample = Rect().also { paint.getTextBounds("¶ Çر,", 0, 5, it) }
        val ltr = RecordingCanvas()
        // In a 1000 px wide box the title fits on one line. x is the box's left edge plus 10, and
        // y is its top, 100, plus 4 plus the height of the sample text's bounds.
        TypefaceCompatBase.drawEllipsizedText(paint, ltr, "Meeting", box, 10, 4, 0, Layout.Alignment.ALIGN_NORMAL, false, 2)
        assertEquals(listOf(Triple("Meeting", 10f, 104f + sample.height())), ltr.texts)

        val rtl = RecordingCanvas()
        TypefaceCompatBase.drawEllipsizedText(paint, rtl, "Meeting", box, 10, 4, 0, Layout.Alignment.ALIGN_NORMAL, true, 2)
        // Right to left, x is the box's right edge, 1000, less 10 less the title's width in whole
        // pixels.
        assertEquals(990f - paint.measureText("Meeting").toInt(), rtl.texts.single().second)
    }

    @Test
    fun longTitleIsLaidOutInsideTheBoxAndTheCanvasIsRestored() {
        val canvas = RecordingCanvas()
        val title = "A very long event title that cannot fit in a narrow column"
        // The 60 px box is too narrow for one line. The layout is moved to 15, 104, which is the
        // left 0 plus 5 plus 10 and the top 100 plus 4, and is then moved back.
        TypefaceCompatBase.drawEllipsizedText(paint, canvas, title, RectF(0f, 100f, 60f, 200f), 5, 4, 10, Layout.Alignment.ALIGN_NORMAL, true, 1)
        // Right to left, the reserved width moves the start to the right.
        assertEquals(listOf(15f to 104f, -15f to -104f), canvas.moves)
        // The laid-out lines never call the recorded drawText, so an empty list shows the one-line
        // path was not taken.
        assertEquals(emptyList<Triple<String, Float, Float>>(), canvas.texts)
    }
}
