/*
 * Shows one help article chosen by id in the current language. It looks the article up, stores a
 * preference flag for the kind of article opened and logs an open_article analytics event. It then
 * binds the views by id and renders the markdown body with its first heading removed, since the
 * title is already shown in the app bar and the title view. Related articles are listed as
 * clickable rows. If the article cannot be found, nothing below the lookup runs: no event is
 * logged and no view is bound.
 */
package ir.milara.ui.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.about.dialog.ArticleDetailScreenArgs
import androidx.fragment.app.Fragment as BaseFragment
import app.calendar.pager.DelegatingClickListener
import app.calendar4.CalendarUtils
import app.config.PrefHolder
import app.help.HelpArticles
import appbar.setupAppbar
import com.google.android.gms.internal.measurement.C1_2
import appbar.AppBarBinding as ThemedAppbar
import databinding.ScreenBinding
import insets.WindowInsetsHandler
import io.noties.markwon.Markwon
import ir.milara.R
import markdown.FragmentMarkwonPlugin

/**
 * Screen for displaying a single help article detail
 * Features:
 * - View article content
 * - Link to related articles
 * - Track article detail views
 */
class ArticleDetailScreen : BaseFragment(R.layout.screen_article_detail) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: ArticleDetailScreenArgs by navArgs()
        val articleId = args.articleId
        C1_2.y(this)
        // An unknown id or language returns here, so the layout keeps its XML defaults.
        val article = HelpArticles.findArticle(articleId, PrefHolder.current.language) ?: return
        val title = article.title
        val content = article.content
        val sections = article.sections
        // Either literal tag spelling counts, so a troubleshooting article is recognised in both
        // languages.
        val hasTroubleshootingTag = article.tags.contains("Troubleshooting") || article.tags.contains("رفع مشکلات رایج")

        val analytics = CalendarUtils.getAnalytics(requireContext())
        val context = requireContext()
        val language = PrefHolder.current.language

        // Remember that a troubleshooting article or a regular article was opened
        if (hasTroubleshootingTag) {
            // These flags are only ever set to true here and never cleared.
            CalendarUtils.getPreferences(context).edit { putBoolean("use_troubleshooting_articles", true) }
        } else {
            CalendarUtils.getPreferences(context).edit { putBoolean("use_articles", true) }
        }

        // Analytics: Log open_article event
        CalendarUtils.logEvent(
            analytics,
            "open_article",
            bundleOf(
                "article_id" to article.id,
                "article_title" to title,
                "language" to language,
                "troubleshooting" to hasTroubleshootingTag,
            )
        )

        // Returning Nothing lets the helper sit after ?:, so every bound view below is non-null. A
        // missing id throws with the resource name.
        fun missingView(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // Bind the screen's views, failing on the first missing one
        val appbarView = ViewBindings.findChildViewById<View>(view, R.id.appbar) ?: missingView(view, R.id.appbar)
        val appbar = ThemedAppbar.bind(appbarView)
        val tvRelated = ViewBindings.findChildViewById<TextView>(view, R.id.tvRelated)
            ?: missingView(view, R.id.tvRelated)
        val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent)
            ?: missingView(view, R.id.tvContent)
        // llContent is only checked for existence and is not kept.
        ViewBindings.findChildViewById<View>(view, R.id.llContent) ?: missingView(view, R.id.llContent)
        val llRelated = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llRelated)
            ?: missingView(view, R.id.llRelated)
        val nscMain = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nscMain)
            ?: missingView(view, R.id.nscMain)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
            ?: missingView(view, R.id.tvTitle)
        // The fragment root must be a CoordinatorLayout or this cast throws.
        val binding = ScreenBinding(
            view as CoordinatorLayout,
            appbar,
            tvRelated,
            tvContent,
            llRelated,
            nscMain,
            tvTitle
        )

        setupAppbar(appbar.toolbar, appbar.root, nscMain, title)

        tvTitle.text = title

        // Render rich text content using Markwon
        val markwon = Markwon
            .builder(requireContext())
            .usePlugin(FragmentMarkwonPlugin(this))
            .build()

        // Remove the heading from content to avoid duplication with toolbar
        var contentWithoutHeading = content
        // Matches a whole line starting with one to three '#' and whitespace: "## Setup" matches,
        // while "#### Deep" and "#Tag" do not.
        val headingPattern = Regex("^#{1,3}\\s+.*$", RegexOption.MULTILINE)
        val firstHeadingMatch = headingPattern.find(contentWithoutHeading)
        if (firstHeadingMatch != null) {
            val matchText = firstHeadingMatch.value
            // indexOf returns the first occurrence of the matched text. The line break after the
            // heading is kept, so "# Intro\nBody" becomes "\nBody" and trimStart gives "Body".
            val headingIndex = contentWithoutHeading.indexOf(matchText)
            if (headingIndex >= 0) {
                val headingEnd = headingIndex + matchText.length
                contentWithoutHeading = contentWithoutHeading.substring(0, headingIndex) + contentWithoutHeading.substring(headingEnd)
            }
            // Trim leading whitespace
            contentWithoutHeading = contentWithoutHeading.trimStart()
        }

        markwon.setMarkdown(tvContent, contentWithoutHeading)

        // Setup related articles section
        tvRelated.isVisible = sections.isNotEmpty()
        for (aboutId in sections) {
            // Ids that do not resolve in the current language are skipped without a row.
            val relatedArticle = HelpArticles.findArticle(aboutId, PrefHolder.current.language) ?: continue
            // With a null parent, the layout_* attributes on the row's root are not applied.
            // addView later gives the row the container's default params.
            val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.article_qa_item, null, false)
            val icon = ViewBindings.findChildViewById<ImageView>(itemView, android.R.id.icon)
                ?: missingView(itemView, android.R.id.icon)
            val itemTitle = ViewBindings.findChildViewById<TextView>(itemView, android.R.id.title)
                ?: missingView(itemView, android.R.id.title)
            // The row layout's root must be a LinearLayout for this cast.
            val itemRoot = itemView as LinearLayout
            itemTitle.text = relatedArticle.title
            icon.setImageResource(R.drawable.ic_article)
            // Each row hands its own related article to the listener, so tapping it opens that
            // article.
            itemRoot.setOnClickListener(DelegatingClickListener(4, this, relatedArticle))
            llRelated.addView(itemRoot)
            llRelated.isVisible = true
            tvRelated.isVisible = true
        }

        // Registered last, once the binding holds every view the handler receives.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsHandler(16, binding))
    }

    /**
     * Runs C1_2.q and then C1_2.r after the superclass setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        C1_2.q(this)
        C1_2.r(this)
    }
}
