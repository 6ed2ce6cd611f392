/*
 * Shows one help-center entry whose title and markdown body both come straight from the navigation
 * arguments rather than from an article lookup. It logs an open_help_center_article event, binds
 * the app bar, content and scroll views, and renders args.summery with Markwon. Finally it
 * installs a window insets handler on the root.
 */
package ir.milara.ui.settings.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.about.dialog.HelpDetailScreenArgs
import androidx.fragment.app.Fragment as BaseFragment
import app.calendar4.CalendarUtils
import app.config.PrefHolder
import appbar.setupAppbar
import com.google.android.gms.internal.measurement.C1_2
import appbar.AppBarBinding as ThemedAppbar
import databinding.ScreenBinding
import insets.WindowInsetsHandler
import io.noties.markwon.Markwon
import ir.milara.R
import markdown.FragmentMarkwonPlugin

/**
 * HelpCenter Article Detail View Screen
 * 
 * Displays detailed information about a specific help article.
 * Includes analytics tracking for open_help_center_article event.
 */
class HelpDetailScreen : BaseFragment(R.layout.screen_help_detail) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // navArgs is lazy: the first read of args.title parses the fragment arguments and throws
        // if none were set.
        val args: HelpDetailScreenArgs by navArgs()
        val title = args.title
        C1_2.y(this)

        // Log open_help_center_article event
        val analytics = CalendarUtils.getAnalytics(requireContext())
        val language = PrefHolder.current.language
        val bundle = Bundle()
        bundle.putString("article_title", title)
        // The key here is "language_code", while ArticleDetailScreen logs the language under
        // "language".
        bundle.putString("language_code", language)
        CalendarUtils.logEvent(analytics, "open_help_center_article", bundle)

        // Closes over view to name the missing resource. Returning Nothing keeps the bound views
        // non-null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Bind the screen's views, failing on the first missing one
        val appbarView = ViewBindings.findChildViewById<View>(view, R.id.appbar) ?: missingView(R.id.appbar)
        val appbar = ThemedAppbar.bind(appbarView)
        val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent) ?: missingView(R.id.tvContent)
        val nscMain = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nscMain) ?: missingView(R.id.nscMain)
        // The fragment root must be a CoordinatorLayout or this cast throws.
        val mainView = view as CoordinatorLayout
        val binding = ScreenBinding(mainView, appbar, tvContent, nscMain)

        setupAppbar(appbar.toolbar, appbar.root, nscMain, title)

        // The markdown is rendered as given, with no heading stripped, unlike ArticleDetailScreen.
        Markwon
            .builder(requireContext())
            .usePlugin(FragmentMarkwonPlugin(this))
            .build()
            .setMarkdown(tvContent, args.summery)

        // Registered last, once the binding holds every view the handler receives.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, WindowInsetsHandler(17, binding))
    }

    /**
     * Runs C1_2.q and then C1_2.r after the superclass setup, in the same order as
     * ArticleDetailScreen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        C1_2.q(this)
        C1_2.r(this)
    }
}
