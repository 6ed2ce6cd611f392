/*
 * Checks under Robolectric, with a plain Application, that a CallbackDispatcher built with 19
 * works as a view's window-insets listener. It copies the left and right system-bar insets into
 * the view's side margins, keeps the view's own top and bottom margins, and passes the insets on
 * unconsumed.
 */
package app.dispatch

import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The main activity's drawer keeps clear of side system bars: their insets become its side margins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallbackDispatcherTest {
    @Test
    fun sideInsetsBecomeMarginsAndPassOnUnconsumed() {
        val context = RuntimeEnvironment.getApplication()
        val drawer = FrameLayout(context)
        // Top and bottom margins of 7 and 9 differ from the insets' 60 and 90, so the check below
        // shows that those margins are not overwritten.
        drawer.layoutParams = ViewGroup.MarginLayoutParams(100, 100).apply { topMargin = 7; bottomMargin = 9 }
        ViewCompat.setOnApplyWindowInsetsListener(drawer, CallbackDispatcher(19))
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(24, 60, 48, 90))
            .build()

        // The call runs the listener and returns the insets it gives back.
        val result = ViewCompat.dispatchApplyWindowInsets(drawer, insets)

        val params = drawer.layoutParams as ViewGroup.MarginLayoutParams
        // Order is left, top, right, bottom: 24 and 48 come from the insets, and 7 and 9 are the
        // margins set above.
        assertEquals(listOf(24, 7, 48, 9), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
        assertEquals(Insets.of(24, 60, 48, 90), result.getInsets(WindowInsetsCompat.Type.systemBars()))
        // Unconsumed insets are still dispatched to any child views.
        assertFalse(result.isConsumed)
    }
}
