/*
 * Runs a calendar fragment. When its view is created, it gathers the required child views into a
 * CalendarBinding. It then either places a shared DayView inside the motion layout or sets up the
 * day, week and month-name pagers. After that it attaches the bottom sheet, starts coroutine
 * updaters and builds the toolbar menu. The binding exists only between initBinding and A(), so
 * every helper that uses binding!! must run in that window. Shared fields such as calendarMode,
 * selectedOffset and allowSheetExpand steer updateTitle, setupDayView and updateSheetState. The
 * screen also scores stored usage counters to decide whether to show a survey dialog, and it logs
 * that decision.
 */
package ir.milara.ui.calendar

import app.reviewflow.DispatchLambda as SurveyAnswerHandler
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import appbar.AppBarBinding
import app.calendar2.CalendarPageConsumer as BindingListener
import app.calendar2.observeCalendarDays
import app.calendar2.CollapseBackCallback as CalendarBackCallback
import app.calendar2.CalendarTypeMenuListener as CalendarMenuClickListener
import app.calendar2.CalendarViewModel
import app.calendar2.CalendarMonthSupplier as DayListener
import app.calendar2.CalendarMenuClickListener as MenuClickListener
import app.calendar2.CalendarDayBiConsumer as PageSelectedListener
import app.calendar2.CalendarSupplier as ScreenAction
import app.calendar2.CalendarClickListener as ScreenClickListener
import app.calendar2.ActionNavigateToSelf as ScreenDirections
import app.calendar2.CalendarResultFunction as ScreenResultListener
import app.calendar2.CalendarRunnable as ScreenRunnable
import app.calendar2.CalendarDayConsumer as ScreenValueListener
import app.calendar2.PendingMotion as SheetCallback
import app.calendar2.observeCalendarEvents
import app.calendar2.observeCalendarHeader
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.CalendarBinding
import androidx.fragment.app.Fragment
import global.enabledCalendars
import global.language
import global.otherCalendars
import global.preferredDigits
import global.secondaryCalendar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.milara.ui.MainActivity
import ir.milara.ui.calendar.calendarpager.DayPager
import ir.milara.ui.calendar.calendarpager.MonthNamePager
import ir.milara.ui.calendar.calendarpager.WeeksPager
import java.util.Date
import kotlinx.coroutines.launch
import lambdas.ActivityResultHandler
import app.calendar.internal.DispatchHandler as InsetsHandler
import listeners.AlternativeCalendarListener
import app.calendar.CalendarType
import app.calendar.JulianDay as Jdn
import app.calendar.AppLanguage as Language
import app.calendar.pager.MonthPagerView as DayView
import app.calendar.pager.CalendarPagerAdapter as PagerAdapter
import app.tasks.ScrollToPage as PagerPostAction
import app.calendar.pager.DayCallback as WeekPageCallback
import app.calendar2.ScreenActionRunnable
import app.theme.SurveyAnswer
import app.theme.RatingClickListener as SurveyClickListener
import app.theme.RatingDismissListener as SurveyDismissListener
import time.toJdn
import app.calendar4.CalendarUtils.analytics
import app.calendar4.CalendarUtils.getPreferences as appPrefs
import app.calendar4.CalendarUtils.engagementLevel
import app.calendar4.CalendarUtils.formatNumber
import app.calendar4.CalendarUtils.daysSinceFirstOpen as installDays
import app.calendar4.CalendarUtils.isDeveloperMode
import app.calendar4.CalendarUtils.lastRequestReviewJdn
import app.calendar4.CalendarUtils.logEvent
import app.calendar4.DateUtils.monthName

class CalendarScreen : Fragment(2131492905) {

    /**
     * Set by initBinding and cleared in A(); it is non-null only while the view exists, and every
     * binding!! in this class depends on that.
     */
    @JvmField var binding: CalendarBinding? = null

    /**
     * Assigned in I(), so calling updateBottomSheetPeek or updateSheetState before the view is
     * created throws an uninitialized-property error.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Only the value 3 changes updateTitle's output, which then shows the month name in front of
     * the year.
     */
    @JvmField var calendarMode = 0
    @JvmField var pendingPage: Int = 0
    /**
     * Used by setupDayView as the fading edge size after it is clamped into a density-based range.
     */
    var selectedOffset: Int = 0
    /**
     * Read by updateSheetState; when false, dragging is limited by the sheet's current state.
     */
    @JvmField var allowSheetExpand = true
    /**
     * The navigation bar's height, set by the window-insets handler.
     */
    var bottomInset = 0
    /**
     * The screen's themed context, for the views and preferences its listeners make.
     */
    val appContext: Context
        get() = requireContext()

    /**
     * Computed once, when the screen object is constructed, and used for the number shown in the
     * toolbar's today view.
     */
    @JvmField val todayJdn: Long = Date().toJdn().value
    val viewModel: CalendarViewModel by viewModels()
    /** Date and event waiting to be shown; the date result listener clears both. */
    val sharedState = SharedState()
    class SharedState { @JvmField var pendingDate: Any? = null; @JvmField var pendingEvent: Any? = null }
    @JvmField val viewLazy = lazy(ScreenAction(this, 0))

    @JvmField val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityResultHandler(11, this))

    /**
     * Built on first access and then reused for as long as this screen object lives, so it can
     * still have a parent from an earlier view; setupDayView and A() handle that.
     */
    val dayView: DayView by lazy { DayView(requireContext()).apply { id = ir.milara.R.id.monthPager } }
    /**
     * Passed to the activity's dispatcher in x, tied to this screen as owner.
     */
    val draggableState = CalendarBackCallback(false)

    /**
     * Passes this screen and draggableState to the dispatcher taken from the activity; if the
     * activity or the dispatcher is null, nothing is registered.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = getActivity()
        if (activity != null) {
            val dispatcher = activity.onBackPressedDispatcher
            if (dispatcher != null) {
                dispatcher.addCallback(this, draggableState)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The DayView outlives the view hierarchy, so it is detached here; otherwise adding it to
        // the next motion layout would fail because it still has a parent.
        binding!!.motionLayout.removeView(dayView)

        // From here on, every binding!! in the helpers throws until I() runs initBinding again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reads the binding before the pre-draw action so the action captures the current view
        // set, not a later one.
        val binding = this.binding!!
        val bottomSheet = binding.bottomSheet
        // Peek height depends on measured pager sizes, so wait for the next layout pass
        OneShotPreDrawListener.add(bottomSheet, ScreenActionRunnable(this, binding, 0))
    }

    /**
     * Builds the arguments for the add-event destination from the view model's selected day; "end"
     * is start plus duration, so start 600 and duration 60 give end 660.
     */
    companion object {
        /** Java callers' form of openAddEventScreen: each set bit of mask leaves that argument at its default. */
        @JvmStatic
        fun openAddEventScreen(screen: CalendarScreen, start: Int, duration: Int, eventId: Long, mask: Int) =
            screen.openAddEventScreen(if (mask and 1 != 0) 0 else start, if (mask and 2 != 0) 0 else duration, if (mask and 4 != 0) 0L else eventId)
    }

    fun openAddEventScreen(start: Int = 0, duration: Int = 0, eventId: Long = 0L) {
        val jdn = viewModel.selectedDay.value.value
        C1_2.s(this)
        val navController = NavHostFragment.findNavController(this)
        val bundle = Bundle()
        bundle.putLong("jdn", jdn)
        bundle.putInt("start", start)
        bundle.putInt("end", duration + start)
        bundle.putLong("event_id", eventId)
        // Navigation uses the same bundle keys that the caller's values were written under, with
        // no navigation options.
        navController.navigate(2131296325, bundle, null)
    }

    /**
     * initBinding must run first, because every later step reads the binding it fills in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        C1_2.t(this, view)
        C1_2.y(this)
        initBinding(view)

        val mainActivity = getActivity() as MainActivity

        // The mode is changed before it is read below, so this flag decides between the day view
        // and the pagers on this creation.
        if (mainActivity.callCreateAfterClicked)
            viewModel.setMode(5)

        val mode = viewModel.mode.value

        val binding = this.binding!!
        binding.fab.setOnClickListener(ScreenClickListener(this, 0))

        // The two layouts are exclusive: with mode 5 only the DayView is attached, and in every
        // other mode the three pagers are set up.
        if (mode == 5) setupDayView(binding)
        else {
            setupDayPager(binding)
            setupWeekPager(binding)
            setupMonthNamePager(binding)
        }

        // bottomSheetBehavior
        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior = behavior
        if (behavior.isFitToContents) {
            behavior.isFitToContents = false
        }
        bottomSheetBehavior.isHideable = true
        // Runs in a lifecycle scope, so the updater is cancelled together with that lifecycle
        // instead of outliving the screen.
        viewLifecycleOwner.lifecycleScope.launch { observeCalendarEvents(binding) }

        val resId = resources.getDimension(2131099733)
        val ph = resources.getDimension(2131099732)
        // The callback receives both dimensions and the binding, so it can react to sheet movement
        // using those measured sizes.
        val sheetCallback = SheetCallback(binding, ph, resId, this)
        // Adds the callback only if no equal callback is already registered.
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)

        // setup pagers and init pager state
        binding.motionLayout.progress = if (mode == 5) 0f else 1f

        val appBar = binding.appBar
        C1_2.J(appBar.toolbar)
        // A null outline provider removes the app bar's elevation shadow.
        appBar.appBarLayout.outlineProvider = null
        // The insets handler gets both the binding and this screen, so it can adjust the layout
        // when window insets arrive.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsHandler(6, binding, this))

        val ctx = binding.weeksPager.context

        // set up toolbar
        val toolbar = binding.appBar.toolbar

        val context = toolbar.context
        // This flag decides below whether the main and secondary calendar submenus appear.
        val showWeeksOfYear = C1_2.w(ctx)
        var item = toolbar.menu.add(2131886218)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        item.setOnMenuItemClickListener(MenuClickListener(this, 1))

        val density = resources.displayMetrics.density
        // Uses today's date in the first enabled calendar, falling back to SHAMSI when the list is
        // empty, and formats the number with the user's preferred digits.
        val todayString = formatNumber(
            Jdn(todayJdn).toCalendar(enabledCalendars.getOrNull(0) ?: CalendarType.SHAMSI).dayOfMonth,
            preferredDigits
        )
        val today = TextView(context)
        today.text = todayString
        today.gravity = Gravity.CENTER
        // A square 48 dp in size; at density 2.0 this is 96 by 96 pixels.
        val size = (48 * density).toInt()
        today.layoutParams = ViewGroup.MarginLayoutParams(size, size)
        today.setTextColor(C1_2.F(2130903312, ctx))
        today.setBackgroundResource(2131165422)
        // Text is 16 dp in right-to-left layouts and 17 dp otherwise.
        today.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            if (today.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) 16f else 17f
        )
        today.setOnClickListener(ScreenClickListener(this, 1))
        // Padding is 1 dp on the sides and bottom and 2 dp on top; at density 3.0 that is 3 and 6
        // pixels.
        val pp = (1 * density).toInt()
        val pp2 = (2 * density).toInt()
        today.setPadding(pp, pp2, pp, pp)
        item = toolbar.menu.add(2131886480)
        // The text view replaces the item's icon, and the item is always shown on the toolbar
        // rather than in the overflow menu.
        item.actionView = today
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.setOnMenuItemClickListener(MenuClickListener(this, 2))
        // Keeps the today view's content current while the lifecycle scope is active.
        viewLifecycleOwner.lifecycleScope.launch { observeCalendarHeader(today) }

        if (showWeeksOfYear) {

            // setup menu change main calendar in ui

            val mainCalendars = toolbar.menu.addSubMenu(2131886157)
            // The item whose type equals the first enabled calendar, or SHAMSI when none is
            // enabled, starts checked.
            for (calendarType in listOf(CalendarType.SHAMSI, CalendarType.GREGORIAN, CalendarType.ISLAMIC)) {
                val item1 = mainCalendars.add(
                    1,
                    0,
                    0,
                    calendarType.title
                )
                item1.isChecked = calendarType == (enabledCalendars.getOrNull(0) ?: CalendarType.SHAMSI)
                item1.setOnMenuItemClickListener(CalendarMenuClickListener(ctx, calendarType, this, 0))
            }
            // Making group 1 exclusive-checkable turns these items into radio-style choices, so
            // only one is shown as checked.
            mainCalendars.setGroupCheckable(1, true, true)
        }

        if (showWeeksOfYear) {

            // setup menu change secondary calendar in ui

            val secondaryCalendars = toolbar.menu.addSubMenu(2131886507)
            // Starts with null, meaning no secondary calendar, then lists the other calendars with
            // the main one removed. For example, with otherCalendars [GREGORIAN, ISLAMIC] and main
            // GREGORIAN, the options are [null, ISLAMIC].
            val options = listOf<CalendarType?>(null) + otherCalendars -
                    (enabledCalendars.getOrNull(0) ?: CalendarType.SHAMSI)
            for (calendarType in options) {
                val item1 = secondaryCalendars.add(
                    1,
                    0,
                    0,
                    calendarType?.title ?: 2131886406
                )
                // The null option is checked when secondaryCalendar() returns null.
                item1.isChecked = calendarType == secondaryCalendar()
                item1.setOnMenuItemClickListener(CalendarMenuClickListener(ctx, calendarType, this, 1))
            }
            secondaryCalendars.setGroupCheckable(1, true, true)
        }

        item = toolbar.menu.add(2131886429)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        item.setOnMenuItemClickListener(MenuClickListener(this, 3))

        // All three branches add the same item, so it appears when the flag is set or when the
        // language is FA_AF or NE.
        if (!showWeeksOfYear && language == Language.FA_AF) {
            item = toolbar.menu.add(2131886443)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            item.setOnMenuItemClickListener(MenuClickListener(this, 4))
        } else if (!showWeeksOfYear && language == Language.NE) {
            item = toolbar.menu.add(2131886443)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            item.setOnMenuItemClickListener(MenuClickListener(this, 4))
        } else if (showWeeksOfYear) {
            item = toolbar.menu.add(2131886443)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            item.setOnMenuItemClickListener(MenuClickListener(this, 4))
        }

        item = toolbar.menu.add(2131886502)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        item.setOnMenuItemClickListener(MenuClickListener(this, 5))

        val currentActivity = getActivity()
        // This extra item appears only when the activity exists and its preferences have developer
        // mode on.
        if (currentActivity != null && isDeveloperMode(appPrefs(currentActivity))) {
            item = toolbar.menu.add(2131886582)
            item.setOnMenuItemClickListener(MenuClickListener(this, 0))
        }

        viewLifecycleOwner.lifecycleScope.launch { observeCalendarDays(this@CalendarScreen.binding!!) }

        // Posted to the root's queue so it runs after the current setup and the layout work
        // already queued.
        this.binding!!.root.post(ScreenRunnable(this, 1))
        // Results are matched by these string keys; each listener gets its own index so it can
        // tell which result arrived.
        setFragmentResultListener("AddEventScreen", ScreenResultListener(this, 1) as (String, Bundle) -> Unit)
        setFragmentResultListener("OverviewScreen Skip", ScreenResultListener(this, 2) as (String, Bundle) -> Unit)
    }

    /**
     * Returns true when the screen qualifies for the survey, even if no activity is available to
     * show it, and false otherwise. It throws NullPointerException if the survey layout lacks a
     * required view.
     */
    fun showSurveyIfNeeded(context: Context): Boolean {
        val preferences = appPrefs(context)
        val isTablet = C1_2.w(context)
        val today = Date().toJdn().value
        val lastDayShownDialog = lastRequestReviewJdn(preferences)
        // A stored 0 means no rating was recorded, so takeIf turns it into null and the 30-day
        // rule is skipped.
        val lastUserRatingJdn = preferences.getLong("survey_jdn", 0L).takeIf { it > 0L }
        val surveyAnswerValue = SurveyAnswer.entries.firstOrNull {
            it.name == preferences.getString("survey_answer", null)
        }
        // Every condition must hold for ignore to be false. These include at least 3 retention
        // days and at least 7 install days, and a last answer, if any, must be DISMISS. For
        // example, with retention 3, install 7, no tablet and one created event, ignore is true.
        val ignore = !(preferences.getInt("retention_day_count", 0) >= 3
                && !preferences.getBoolean("no_calendar_account_found", false)
                && installDays(preferences) >= 7L
                && (isTablet || preferences.getInt("event_created_count", 0) >= 2)
                && (lastDayShownDialog == null || today - lastDayShownDialog >= 2L)
                && (lastUserRatingJdn == null || today - lastUserRatingJdn >= 30L)
                && (surveyAnswerValue == null || surveyAnswerValue == SurveyAnswer.DISMISS))

        // Weighted sum of tracked user actions
        val pointsPreferences = appPrefs(context)
        // Worked example: shared (20), a review already requested (50), 2 all-day shortcuts (20)
        // and 3 switches (15) total 105.
        var engagementPoints = (if (pointsPreferences.getBoolean("use_share", false)) 20 else 0) +
                (if (lastRequestReviewJdn(pointsPreferences) != null) 50 else 0)
        engagementPoints += pointsPreferences.getInt("all_day_shortcut", 0) * 10
        engagementPoints += pointsPreferences.getInt("switch_count", 0) * 5
        engagementPoints += pointsPreferences.getInt("event_dragged", 0) * 3
        engagementPoints += pointsPreferences.getInt("today_fab_count", 0) * 2
        engagementPoints += pointsPreferences.getInt("time_block_count", 0) * 2
        engagementPoints += pointsPreferences.getInt("app_open_count", 0) * 2

        // The decision is logged before the dialog is built, so the event is recorded even when
        // the survey is not shown.
        logEvent(
            analytics(context),
            "check_point_and_show_survey",
            Bundle().apply {
                putBoolean("ignore_survey", ignore)
                putBoolean(
                    "going_to_request_review",
                    engagementPoints > 100 && !ignore
                )
                putString(
                    "engagement_point",
                    engagementLevel(engagementPoints)
                )
            })
        // The threshold is strict, so exactly 100 points does not show the survey.
        if (!ignore && engagementPoints > 100) {
            // Throws if the view has already been destroyed, before any dialog is built.
            binding!!
            val activity = getActivity()
            if (activity != null) {
                val onAnswer = SurveyAnswerHandler(2, context, this)
                val dialog = androidx.appcompat.app.AppCompatDialog(activity)
                val surveyView = activity.layoutInflater.inflate(2131492902, null, false)
                // id always holds the last view looked up, so when a lookup fails, the exception
                // below names that view.
                var id = 2131296523
                if (ViewBindings.findChildViewById<View>(surveyView, id) != null) {
                    id = 2131296568
                    val optionIcon1 = ViewBindings.findChildViewById<ImageView>(surveyView, id)
                    if (optionIcon1 != null) {
                        id = 2131296569
                        val optionIcon2 = ViewBindings.findChildViewById<ImageView>(surveyView, id)
                        if (optionIcon2 != null) {
                            id = 2131296570
                            val optionIcon3 = ViewBindings.findChildViewById<ImageView>(surveyView, id)
                            if (optionIcon3 != null) {
                                val actionText1 = ViewBindings.findChildViewById<TextView>(surveyView, 2131296600)
                                if (actionText1 != null) {
                                    val actionText2 = ViewBindings.findChildViewById<TextView>(surveyView, 2131296603)
                                    if (actionText2 != null) {
                                        val optionText1 = ViewBindings.findChildViewById<TextView>(surveyView, 2131296951)
                                        if (optionText1 != null) {
                                            val optionText2 = ViewBindings.findChildViewById<TextView>(surveyView, 2131296956)
                                            if (optionText2 != null) {
                                                val optionText3 = ViewBindings.findChildViewById<TextView>(surveyView, 2131296957)
                                                if (optionText3 != null) {
                                                    if (ViewBindings.findChildViewById<TextView>(surveyView, 2131296969) != null) {
                                                        val layout = surveyView as ConstraintLayout
                                                        // A single selection object is shared by every click
                                                        // listener and by the dismiss listener, so they all
                                                        // act on the same choice.
                                                        val selection = runtime.DialogState()
                                                        // The last argument, 0 to 7, tells the listener
                                                        // which of the eight controls was tapped.
                                                        optionIcon3.setOnClickListener(SurveyClickListener(selection, dialog, onAnswer, 0))
                                                        optionText3.setOnClickListener(SurveyClickListener(selection, dialog, onAnswer, 1))
                                                        optionIcon2.setOnClickListener(SurveyClickListener(selection, dialog, onAnswer, 2))
                                                        optionText2.setOnClickListener(SurveyClickListener(selection, dialog, onAnswer, 3))
                                                        optionIcon1.setOnClickListener(SurveyClickListener(selection, dialog, onAnswer, 4))
                                                        optionText1.setOnClickListener(SurveyClickListener(selection, dialog, onAnswer, 5))
                                                        actionText1.setOnClickListener(SurveyClickListener(selection, dialog, onAnswer, 6))
                                                        actionText2.setOnClickListener(SurveyClickListener(selection, dialog, onAnswer, 7))
                                                        dialog.setContentView(layout)
                                                        val dialogWindow = dialog.window!!
                                                        // The window is configured before show() is called,
                                                        // so the dialog appears with that setup already
                                                        // applied.
                                                        m2.DialogWindows.matchActivity(activity, dialogWindow, false)
                                                        dialog.show()
                                                        val surveyAnalytics = analytics(activity)
                                                        val surveyPreferences = appPrefs(activity)
                                                        val shownJdn = Date().toJdn().value
                                                        val editor = surveyPreferences.edit()
                                                        // Recording when the survey was shown feeds the
                                                        // 30-day gap check on later calls.
                                                        editor.putLong("survey_jdn", shownJdn)
                                                        editor.apply()
                                                        logEvent(surveyAnalytics, "survey_show", null)
                                                        // Dismissing the dialog also reports through
                                                        // onAnswer, using the shared selection.
                                                        dialog.setOnDismissListener(SurveyDismissListener(selection, onAnswer))
                                                        return true
                                                    }
                                                    id = 2131296969
                                                } else {
                                                    id = 2131296957
                                                }
                                            } else {
                                                id = 2131296956
                                            }
                                        } else {
                                            id = 2131296951
                                        }
                                    } else {
                                        id = 2131296603
                                    }
                                } else {
                                    id = 2131296600
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message uses the resource name of
                // the missing id.
                val resourceName = surveyView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // With no activity, nothing is shown, yet the method still reports that the survey was
            // due.
            return true
        }
        return false
    }

    /**
     * Looks up each required view in a fixed order and updates id before every lookup, so the
     * first null falls through to the exception naming that view.
     */
    private fun initBinding(view: View) {
        var id = 2131296365
        val appBarView = ViewBindings.findChildViewById<View>(view, id)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            id = 2131296387
            val bottomSheet = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (bottomSheet != null) {
                id = 2131296486
                val dayPager = ViewBindings.findChildViewById<DayPager>(view, id)
                if (dayPager != null) {
                    id = 2131296703
                    val monthNamePager = ViewBindings.findChildViewById<MonthNamePager>(view, id)
                    if (monthNamePager != null) {
                        id = 2131296704
                        val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (titleText != null) {
                            id = 2131296712
                            val motionLayout = ViewBindings.findChildViewById<MotionLayout>(view, id)
                            if (motionLayout != null) {
                                // The root must be a CoordinatorLayout; any other root type throws
                                // ClassCastException here.
                                val root = view as CoordinatorLayout
                                id = 2131296974
                                val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, id)
                                if (fab != null) {
                                    id = 2131297009
                                    val weeksPager = ViewBindings.findChildViewById<WeeksPager>(view, id)
                                    if (weeksPager != null) {
                                        // The binding is published only after every view was
                                        // found, so the field is never left partly filled.
                                        val binding = CalendarBinding()
                                        binding.appBar = appBar
                                        binding.bottomSheet = bottomSheet
                                        binding.dayPager = dayPager
                                        binding.monthNamePager = monthNamePager
                                        binding.titleText = titleText
                                        binding.motionLayout = motionLayout
                                        binding.root = root
                                        binding.fab = fab
                                        binding.weeksPager = weeksPager
                                        this.binding = binding
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Peek height is the root height minus the sum of the motion layout's top and the weeks
     * pager's bottom. For example, root 2000, top 200 and bottom 900 give 900 pixels.
     */
    fun updateBottomSheetPeek(binding: CalendarBinding) {
        val tabLayout = binding.root
        val viewPlaceHolder = binding.motionLayout
        val weeksPager = binding.weeksPager
        val height = tabLayout.height
        val bottom = weeksPager.bottom
        val peekHeight = height - (viewPlaceHolder.top + bottom)
        weeksPager.bottom
        binding.root.height
        viewPlaceHolder.top

        bottomSheetBehavior.setPeekHeight(peekHeight, false)
        bottomSheetBehavior.halfExpandedRatio = 1e-05f
        bottomSheetBehavior.expandedOffset = binding.appBar.toolbar.bottom
    }

    /**
     * Any exception thrown while navigating is swallowed, and the call then does nothing.
     */
    fun openDayEvents() {
        runCatching {
            val navController = NavHostFragment.findNavController(this)
            val jdn = viewModel.selectedDay.value.value
            val mode = viewModel.mode.value
            // The selected mode and day travel with the directions, so the destination starts on
            // the same view.
            C1_2.A(navController, ScreenDirections(mode, jdn))
        }
    }

    /**
     * The one-time block builds the vertical layout: a 16 by 4 dp handle above a scroll view that
     * holds the view pager. The listeners are attached again on every call so they point at this
     * binding.
     */
    fun setupDayPager(binding: CalendarBinding) {
        val dayPager = binding.dayPager
        val scrollView = dayPager.scrollView
        val viewPager = dayPager.viewPager
        // The pager builds its own children only once
        if (dayPager.childCount <= 0) {
            viewPager.adapter = PagerAdapter(dayPager, 1)
            viewPager.registerOnPageChangeCallback(O0.DayPageCallback(dayPager, 1))
            dayPager.orientation = LinearLayout.VERTICAL
            val handle = View(dayPager.context)
            handle.background = handle.context.getDrawable(2131165350)
            dayPager.setGravity(Gravity.CENTER_HORIZONTAL)
            val params = LinearLayout.LayoutParams(dayPager.dp(16), dayPager.dp(4))
            params.topMargin = dayPager.dp(12)
            params.bottomMargin = dayPager.dp(8)
            handle.layoutParams = params
            dayPager.addView(handle)
            dayPager.addView(scrollView)
            scrollView.addView(viewPager)
            // Starting at the middle page lets the user swipe both ways; for example, 1000 pages
            // start at page 500.
            viewPager.setCurrentItem(dayPager.pagesCount / 2, false)
        }
        dayPager.setOnPageSelected(PageSelectedListener(binding, this))
        dayPager.setOnDraggableChange(ScreenValueListener(this, 2))
        dayPager.setOnAlternativeCalendarClicked(AlternativeCalendarListener(2))
        dayPager.setOnDayViewClicked(DayListener(this, binding, 1))
        dayPager.setOnDayViewLongPress(ScreenAction(this, 2))
        dayPager.setOnNoEventCalendarClicked(ScreenAction(this, 3))
        dayPager.setOnAddEventClicked(ScreenResultListener(this, 0))
        dayPager.setOnEventClicked(ScreenValueListener(this, 3))
    }

    fun setupMonthNamePager(binding: CalendarBinding) {
        binding.monthNamePager.initialize()
        val monthNamePager = binding.monthNamePager
        // INVISIBLE keeps the pager's layout space, unlike GONE, so sizes measured for the bottom
        // sheet stay stable.
        monthNamePager.visibility = View.INVISIBLE
        monthNamePager.setOnMonthSelected(ScreenValueListener(this, 1))
        monthNamePager.setOnYearSelected(BindingListener(this, binding, 0))
        monthNamePager.setOnClickListener(ScreenAction(this, 1))
    }

    fun setupDayView(binding: CalendarBinding) {
        // Set up with the view model's currently selected day.
        dayView.setup(false, viewModel.selectedDay.value)

        dayView.setOnDayClicked(BindingListener(this, binding, 1))
        dayView.setOnPageSelected(DayListener(this, binding, 0))
        dayView.setOnSnap(BindingListener(this, binding, 2))

        // addView throws IllegalStateException when the child already has a parent. The retry
        // detaches it only if that parent is a MotionLayout and then adds it again.
        try {
            this.binding!!.motionLayout.addView(dayView)
        } catch (e: IllegalStateException) {
            val parent = dayView.parent as? MotionLayout
            parent?.removeView(dayView)
            this.binding!!.motionLayout.addView(dayView)
        }
        // The fading edge is selectedOffset clamped to 36 to 44 dp. At density 2.0 the range is 72
        // to 88 pixels, so an offset of 100 becomes 88 and an offset of 50 becomes 72.
        val minFadingEdge = 36 * resources.displayMetrics.density
        val maxFadingEdge = 44 * resources.displayMetrics.density
        dayView.fadingEdgeSize = selectedOffset.toFloat().coerceIn(minFadingEdge..maxFadingEdge)
    }

    fun setupWeekPager(binding: CalendarBinding) {
        val weeksPager = binding.weeksPager
        val viewPager = weeksPager.viewPager
        // The pager builds its own children only once
        if (weeksPager.childCount <= 0) {
            // The callback is stored on the pager before it is registered, and the force-unwrap
            // below relies on that order.
            weeksPager.pageChangeCallback = WeekPageCallback(weeksPager)
            viewPager.adapter = PagerAdapter(weeksPager, 2)
            val callback = weeksPager.pageChangeCallback!!
            viewPager.registerOnPageChangeCallback(callback)
            weeksPager.addView(viewPager)
            // Starts at the middle page so weeks can be browsed in both directions.
            viewPager.setCurrentItem(weeksPager.pagesCount / 2, false)
            // Posted so the pager action runs after the view pager has been attached and its
            // layout has been queued.
            viewPager.post(PagerPostAction(weeksPager, 0))
        }
        weeksPager.visibility = View.INVISIBLE
        // Listeners are attached on every call, outside the one-time block, so they use this
        // screen's current binding.
        weeksPager.setOnDayClicked(ScreenValueListener(this, 0))
        weeksPager.setOnWeekSelected(PageSelectedListener(this, binding))
    }

    // Zero hides the FAB; otherwise the sign picks the icon
    fun updateFab(binding: CalendarBinding, dayOrMonthOrNothing: Int) {
        if (dayOrMonthOrNothing == 0) {
            binding.fab.hide()
            return
        }
        // A positive value selects the first icon and a negative value the second, and the button
        // is then shown.
        val icon = C1_2.l(if (dayOrMonthOrNothing > 0) 2131165352 else 2131165355, requireContext())
        binding.fab.setImageDrawable(icon)
        binding.fab.show()
    }

    // When expanding is not allowed, dragging stays enabled only until the sheet is expanded
    fun updateSheetState() {
        bottomSheetBehavior.isDraggable = if (!allowSheetExpand) bottomSheetBehavior.state != 3 else true
    }

    /**
     * The title uses the date in the first enabled calendar, or SHAMSI when none is enabled, and
     * the year value is formatted with the preferred digits.
     */
    fun updateTitle(binding: CalendarBinding, jdn: Jdn) {
        val toolbar = binding.appBar.toolbar
        val date = jdn.toCalendar(enabledCalendars.getOrNull(0) ?: CalendarType.SHAMSI)
        val year = date.year
        // Only when calendarMode is 3 does the title include the month name; every other mode
        // shows the year alone.
        if (calendarMode == 3) {
            toolbar.title = monthName(date) + " " + formatNumber(year, preferredDigits)
            return
        }
        toolbar.title = formatNumber(year, preferredDigits)
    }

}
