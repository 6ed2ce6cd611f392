/*
 * The help screens' app bar: a back arrow, and the title shown in the toolbar only once the
 * content has scrolled past the screen's own heading.
 */
@file:JvmName("AppbarSetup")

package appbar

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.about.dialog.ScrollFadeListener
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlin.jvm.internal.Ref

fun setupAppbar(toolbar: MaterialToolbar, appBar: AppBarLayout, scrollView: NestedScrollView, title: String) {
    C1_2.K(toolbar)
    val titleView = TextView(toolbar.context)
    titleView.text = title
    titleView.alpha = 0f
    toolbar.addView(titleView)
    appBar.setLiftOnScrollTargetView(scrollView)
    val threshold = 48 * toolbar.resources.displayMetrics.density
    scrollView.setOnScrollChangeListener(ScrollFadeListener(threshold, Ref.BooleanRef(), titleView))
}
