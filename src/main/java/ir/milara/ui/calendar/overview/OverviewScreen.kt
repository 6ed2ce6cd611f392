/*
 * Fragment that shows the month overview: a day list, a bottom sheet with extra content, and an
 * app bar with a today button and a menu. onCreateView builds the binding by hand and postpones
 * the enter transition. onViewCreated then sets up the sheet, toolbar and first-run prompts. It
 * also starts four collectors that feed the view model's flows into the list, the header title,
 * scrolling and the today icon. binding and the adapters exist only between onCreateView and
 * onDestroyView, so methods that use binding!! must run inside that window.
 */
package ir.milara.ui.calendar.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.OverviewBinding
import calendar.BaseCalendar
import callbacks.AddEventCallback
import app.calendar.internal.DispatchHandler
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import globals.CalendarConstants as AppConfig
import app.calendar.CalendarType
import app.calendar.JulianDay as Jdn
import dates.toJdn
import factories.LazyViewFactory
import handlers.StartupTask
import handlers.ClickHandler as ScreenClickHandler
import globals.CalendarConstants
import ir.milara.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.milara.ui.MainActivity
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch
import app.calendar.pager.DelegatingClickListener as ClickListenerHolder
import model.AppBarBinding
import model.EventStore
import app.calendar.overview.CarouselSmoothScroller
import app.calendar.overview.CollectCreatedStateCoroutine
import app.calendar.overview.MonthOverviewAdapter
import app.calendar.overview.MonthOverviewDecoration
import app.calendar.overview.MonthOverviewItem
import app.calendar.pager.MonthPagerView
import app.calendar.overview.OverviewMenuHandler
import app.calendar.overview.OverviewSheetTask
import app.calendar.overview.OverviewViewModel
import app.calendar.overview.ToolbarMenuHandler
import results.CollectionHandler
import app.calendar2.PendingMotion as ScrollCompat
import app.tasks.RunnableDispatcher
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils

class OverviewScreen : Fragment(R.layout.fragment_month_overview) {

    @JvmField var binding: OverviewBinding? = null
    @JvmField var weekAdapter: MonthOverviewAdapter? = null
    val viewModel: OverviewViewModel by viewModels()

    /**
     * Holds the last date whose month and year setHeaderTitle wrote to the toolbar title.
     */
    var currentDate: BaseCalendar? = null
    @JvmField var monthAdapter: MonthOverviewDecoration? = null
    lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>
    @JvmField var monthState: Jdn? = null
    var pendingPosition: Int? = null
    /**
     * Registered as a field initialiser because activity-result launchers must be registered while
     * the fragment is being created.
     */
    @JvmField val addEventLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AddEventCallback(12, this)
    )

    /**
     * Computed once when the fragment is constructed, so it does not advance if the fragment
     * outlives midnight.
     */
    @JvmField val todayJdn: Long = Date().toJdn()
    /**
     * Created on first access through LazyViewFactory and cast to MonthPagerView; adjustSheetPeek
     * reads its top.
     */
    val dayAdapterLazy = lazy(LazyViewFactory(5, this))
    val dayAdapter: MonthPagerView
        get() = dayAdapterLazy.value as MonthPagerView

    companion object {

        // Updates the "jump to today" indicator and remembers the first visible day.
        @JvmStatic
        fun updateSelectedDay(screen: OverviewScreen, manager: LinearLayoutManager, jdn: Long) {
            // Compares jdn with the days of the first and last visible rows. Inside that range the
            // icon is cleared; after it the first drawable is used, and before it the second. With
            // rows 100 to 130, jdn 140 gives true, 90 gives false and 115 gives null. Rows with a
            // negative jdn leave both values untouched. weekAdapter must be set.
            val firstPosition = manager.findFirstVisibleItemPosition()
            val lastPosition = manager.findLastVisibleItemPosition()
            val firstJdn = (screen.weekAdapter!!.currentList[firstPosition] as MonthOverviewItem).jdn
            val lastJdn = (screen.weekAdapter!!.currentList[lastPosition] as MonthOverviewItem).jdn
            if (firstJdn >= 0L && lastJdn >= 0L) {
                val isAfterVisibleRange: Boolean? =
                    if (firstJdn <= jdn && jdn <= lastJdn) null else jdn > firstJdn
                screen.viewModel.scrollDirectionIcon.value = when (isAfterVisibleRange) {
                    true -> 2131165352
                    false -> 2131165355
                    null -> null
                }
                screen.viewModel.firstVisibleItem.value = Pair(firstPosition, firstJdn)
            }
        }

        /** Opens the add-event screen on the selected day. */
        @JvmStatic
        fun openAddEvent(screen: OverviewScreen) {
            val bundle = Bundle()
            bundle.putLong("jdn", screen.viewModel.jdnFlow.value.jdn)
            bundle.putInt("start", -1)
            bundle.putInt("end", -1)
            bundle.putLong("event_id", -1L)
            screen.findNavController().navigate(2131296325, bundle, null)
        }

        @JvmStatic
        fun navigateToVisibleDay(screen: OverviewScreen) {
            // Prefers the day of the first visible row and falls back to the view model's selected
            // day, passing it under the key "jdn".
            val firstVisible = screen.viewModel.firstVisibleItem.value
            val jdn = firstVisible?.second ?: screen.viewModel.jdnFlow.value.jdn
            val navController = screen.findNavController()
            val bundle = Bundle()
            bundle.putLong("jdn", jdn)
            navController.navigate(2131296334, bundle, null)
        }
    }

    /**
     * Drops the view-bound references so the destroyed view is not held; the collectors started in
     * onViewCreated end with the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        weekAdapter = null
        monthAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        C1_2.y(this)

        activity?.let {
            // The flag is written before the snackbar is shown, so the tip appears at most once
            // for these preferences.
            if (!CalendarUtils.preferences(it).getBoolean("selectHolidaysTipPromotedOnce", false)) {
                CalendarUtils.preferences(it).edit {
                    putBoolean("selectHolidaysTipPromotedOnce", true)
                }

                (it as MainActivity).showMessageSnackbar(
                    R.string.select_holidays_message,
                    R.string.action_settings,
                    null,
                    2131886244,
                    StartupTask(2)
                )
            }
        }

        savedInstanceState?.getLong("event")
        // Listens for results sent under the "AddEventScreen" key.
        setFragmentResultListener("AddEventScreen", CollectionHandler(4, this))

        // Read now so the header shows the selected day before the jdnFlow collector below first
        // runs.
        val selectedDate = viewModel.jdnFlow.value.jdn

        // onCreateView has already stored the binding, since it runs before onViewCreated.
        val binding = binding!!

        sheetBehavior = BottomSheetBehavior.from(binding.extraViewContainer)
        // The sheet starts expanded and is made non-hideable; a sheet that is already hidden moves
        // to collapsed when hiding is turned off.
        sheetBehavior.apply {
            setShouldRemoveExpandedCorners(false)
            setState(BottomSheetBehavior.STATE_EXPANDED)
            isHideable = false
            // The initial peek is half the root height; adjustSheetPeek later recomputes it from
            // the day pager.
            setPeekHeight(binding.root.height / 2, false)
            setHalfExpandedRatio(1e-5f)
        }

        val toolbarHeight = resources.getDimension(R.dimen.overviewToolbarHeight)
        val calendarViewPort = resources.getDimension(R.dimen.buttonSize)
        binding.extraViewContainer.post(OverviewSheetTask(this, 1))
        val sheetCallback = ScrollCompat(calendarViewPort, toolbarHeight, this, binding)
        // Material skips a callback that is already registered.
        sheetBehavior.addBottomSheetCallback(sheetCallback)

        val appBar = binding.appBar
        val toolbar = appBar.toolbar
        val todayButton = appBar.todayButton
        todayButton.visibility = View.VISIBLE
        val appBarLayout = appBar.appBarLayout
        C1_2.J(toolbar)
        // A null outline provider removes the app bar's elevation shadow, and colour 0 makes its
        // background transparent.
        appBarLayout.outlineProvider = null
        appBarLayout.setBackgroundColor(0)
        val todayClickListener = ClickListenerHolder(2, this, binding)
        toolbar.post(RunnableDispatcher(18, binding, todayClickListener))
        todayButton.setOnClickListener(todayClickListener)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            DispatchHandler(7, this, binding)
        )

        setHeaderDate(binding, selectedDate)

        // The menu items are added in code each time the view is created, so each new toolbar gets
        // them once.
        toolbar.menu.add(R.string.add_event).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            setOnMenuItemClickListener(ToolbarMenuHandler(0, this@OverviewScreen, binding))
        }
        toolbar.menu.add(R.string.help).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            setOnMenuItemClickListener(
                OverviewMenuHandler(0, this@OverviewScreen)
            )
        }
        context?.let {
            if (C1_2.w(it)) {
                toolbar.menu.add(R.string.holidays).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                    setOnMenuItemClickListener(
                        OverviewMenuHandler(1, this@OverviewScreen)
                    )
                }
            }
        }

        binding.fab.setOnClickListener(ScreenClickHandler(4, this))
        // Events are read synchronously from the store; these lists are used only by the first-run
        // prompts below.
        val events = EventStore.allEvents(EventStore.open(requireActivity()))
        val isEventsEmpty = events.isEmpty()
        val birthdays = events.filter {
            it.type == 1
        }
        val notBirthdayIsEmpty = birthdays.isEmpty()
        val selectedCalendars = CalendarConstants.readStringSet(
            CalendarUtils.preferences(requireActivity()),
            AppConfig.selectedCalendarsKey
        )

        val showWelcome = DateUtils.shouldShowWelcome(requireContext())
        // The branches are tried in order. The second is reached only when showWelcome is true or
        // calendars are selected, so it fires only when showWelcome is true and there are no
        // events. The third likewise needs showWelcome and no events of type 1, while other events
        // exist.
        if (!showWelcome && selectedCalendars.isEmpty()) {
            startPostponedEnterTransition()
            C1_2.d(requireActivity(), addEventLauncher)
        } else if (isEventsEmpty && (selectedCalendars.isEmpty() || showWelcome)) {
            C1_2.Q(requireActivity())
        } else if (notBirthdayIsEmpty && (selectedCalendars.isEmpty() || showWelcome)) {
            val activity = requireActivity() as? MainActivity
            activity?.showMessageSnackbar(
                R.string.dialog_no_notification_events_content,
                R.string.show_calendar,
                2131886244,
                null
            )
        }

        // The agenda's list, header and scroll button follow the view model while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            CollectCreatedStateCoroutine(this@OverviewScreen).run()
        }

        // All four collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed; submitList is skipped while weekAdapter is null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.overviewFlow.collect {
                weekAdapter?.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.jdnFlow.collect {
                setHeaderDate(binding, it.jdn)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scrollFlow.collect {
                // Every position emitted by scrollFlow is scrolled to with animation.
                scrollToDay(it, true)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.iconFlow.collect {
                setTodayButtonIcon(binding, it)
            }
        }
    }

    /**
     * The icon is cleared when the fragment has no context.
     */
    fun setTodayButtonIcon(binding: OverviewBinding, value: Boolean) {
        val todayButton = binding.appBar.todayButton
        val context = context
        todayButton.setImageDrawable(
            if (context != null) {
                C1_2.l(if (value) R.drawable.ic_today_active else R.drawable.ic_today, context)
            } else {
                null
            }
        )
    }

    fun adjustSheetPeek(binding: OverviewBinding, newHeight: Int) {
        // A zero height is ignored and the previous peek stays.
        if (newHeight == 0) return

        with(sheetBehavior) {
            val parentHeight = binding.root.bottom

            // The peek height is the root's bottom minus the pager's top, the new height and a 16
            // dp margin. For example, bottom 2000, top 200, height 600 and density 2.5 give 2000 -
            // (40 + 800) = 1160 px. The change is animated.
            val peekTop = (dayAdapter.top + newHeight).toFloat()

            setPeekHeight(
                parentHeight - (16 * resources.displayMetrics.density + peekTop).toInt(),
                true
            )
            setHalfExpandedRatio(1e-5f)
        }
    }

    fun scrollToDay(position: Int, withAnimation: Boolean) {
        (binding!!.recyclerDay.layoutManager as LinearLayoutManager).apply {
            if (withAnimation) {
                val lastPosition = findFirstVisibleItemPosition()
                val smoothScroller = CarouselSmoothScroller(0, this@OverviewScreen.context)

                smoothScroller.targetPosition = position

                // Far targets are approached by first jumping to ten items short of them, so the
                // animation never crosses more than twenty items. From a first visible row of 5 to
                // position 100, the list jumps to 90 and then animates. Both scrolls are posted so
                // they run after pending layout.
                if (abs(position - lastPosition) > 20) {
                    binding!!.recyclerDay.scrollToPosition(
                        if (position > lastPosition) position - 10
                        else position + 10
                    )
                }

                binding!!.recyclerDay.post {
                    startSmoothScroll(smoothScroller)
                }

                return
            }

            // Without animation, the target row is aligned to the top with zero offset.
            binding!!.recyclerDay.post {
                this.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    fun setHeaderTitle(binding: OverviewBinding, position: BaseCalendar) {
        val headerTitle = DateUtils.monthName(position) + " " +
            CalendarUtils.formatNumber(position.year, AppConfig.preferredDigits)
        val toolbar = binding.appBar.toolbar
        // An unchanged title is left alone to avoid a needless requestLayout, and currentDate
        // is updated only when the title actually changes.
        if (toolbar.title == headerTitle) {
            return
        }
        toolbar.title = DateUtils.monthName(position) + " " +
            CalendarUtils.formatNumber(position.year, AppConfig.preferredDigits)
        toolbar.requestLayout()
        currentDate = position
    }

    fun setHeaderDate(binding: OverviewBinding, jdn: Long) {
        // Uses the first configured calendar type, or SHAMSI when none is configured; getOrNull
        // keeps an empty list from throwing.
        val calendarType = AppConfig.calendarTypes.getOrNull(0) as CalendarType?
        val newDate = Jdn.toCalendar(jdn, calendarType ?: CalendarType.SHAMSI)
        setHeaderTitle(binding, newDate)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in turn, and id tracks the one being looked up, so the
        // exception names the first missing view. The root must be a CoordinatorLayout. The enter
        // transition is postponed only once every view has been found.
        val view = inflater.inflate(R.layout.fragment_month_overview, container, false)
        var id = R.id.appBar
        val appBarView = ViewBindings.findChildViewById<View>(view, id)
        if (appBarView != null) {
            val include = AppBarBinding.bind(appBarView)
            id = R.id.extraViewContainer
            val extraViewContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (extraViewContainer != null) {
                id = R.id.recyclerDay
                val recyclerDay = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerDay != null) {
                    val scrollChild = view as CoordinatorLayout
                    id = 2131296974
                    val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, id)
                    if (fab != null) {
                        val binding = OverviewBinding(
                            include,
                            extraViewContainer,
                            recyclerDay,
                            scrollChild,
                            fab
                        )
                        postponeEnterTransition()
                        this.binding = binding
                        return scrollChild
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
