/*
 * The window insets listener that the main activity sets on its drawer: the left and right system
 * bar insets become the view's horizontal margins. The library callbacks that were merged into
 * this class stand apart in CallbackDispatcher.lib.kt, out of the build.
 */
package app.dispatch

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// One shared implementation of several callback interfaces; kind selects the behaviour.
class CallbackDispatcher(val kind: Int) :
        OnApplyWindowInsetsListener {
    /**
     * Only the left and right insets become margins; the existing top and bottom margins stay as
     * they are.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(519)
        (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = systemBars.left
            rightMargin = systemBars.right
        }.also { v.layoutParams = it }
        // The insets are returned unchanged rather than consumed, so views further down still
        // receive them.
        return insets
    }
}
