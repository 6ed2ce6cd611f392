/*
 * Holds the overview state: the current day, the scroll targets, the colour palette and two data
 * flows. One flow carries a short list for first display and the other a wider events list.
 * Construction launches InitialLoadCoroutine on viewModelScope, which fills both flows through
 * loadData. loadData hands the work to LoadDaysCoroutine, or returns an empty OverviewData when no
 * calendar types are selected and DateUtils reports no permission.
 */
package app.calendar.overview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config.FlagValue
import colors.ColorUtils
import app.calendar.JulianDay
import app.calendar.HolidayTypes
import globals.CalendarConstants
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import app.dispatch.ListHelpers
import com.google.android.gms.internal.measurement.I1
import ir.milara.MainApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import java.util.Date

class OverviewViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    val pendingScrollDay = MutableStateFlow<Long?>(null)
    /**
     * Uses the saved jdn only when it is above zero. A missing, zero or negative value falls back
     * to today's date converted to a Julian day.
     */
    @JvmField val currentJdn = MutableStateFlow(
        JulianDay(
            savedStateHandle.get<Long>("jdn")?.let { if (it > 0L) it else null }
                ?: DateUtils.toJdn(Date())
        )
    )
    @JvmField val scrollTarget = MutableStateFlow<Long?>(null)
    val colorPalette = ColorUtils.paletteFor(FlagValue.getThemeMode(application))

    init {
        // Reads the default types before the saved selection is loaded
        HolidayTypes.defaults
    }

    /**
     * Read from preferences with defaultHolidays as the fallback. An empty set together with no
     * permission makes loadData skip loading.
     */
    val calendarTypes = ListHelpers.readSet(
        CalendarUtils.getPreferences(application),
        CalendarConstants.defaultHolidays
    )
    /**
     * Both flows start with an empty OverviewData rather than null, so collectors receive an empty
     * value before the first load.
     */
    val uiStateFlow = MutableStateFlow<OverviewData?>(OverviewData())
    val uiState = uiStateFlow.asStateFlow()
    val eventsFlow = MutableStateFlow<OverviewData?>(OverviewData())
    val eventsState = eventsFlow.asStateFlow()

    /** The selected day, as the screen's header reads it. */
    val jdnFlow = currentJdn.asStateFlow()
    /** The agenda rows of each non-empty wide load. */
    @Suppress("UNCHECKED_CAST")
    val overviewFlow = eventsState.mapNotNull { data -> data?.items?.takeIf { it.isNotEmpty() } as List<MonthOverviewItem>? }
    /**
     * The selected day's row of each non-empty wide reload, for the list to scroll to. The first
     * wide load is skipped: UpdateCallback puts the list at that row once the new rows are in it,
     * while a scroll sent with the load would run before them.
     */
    val scrollFlow = eventsState.mapNotNull { data -> data?.takeIf { it.items.isNotEmpty() }?.position }.drop(1)
    /** The first visible row's position and day, while the list shows days. */
    @JvmField val firstVisibleItem = MutableStateFlow<Pair<Int, Long>?>(null)
    /** The arrow toward today for the scroll button, or null while today is in sight. */
    @JvmField val scrollDirectionIcon = MutableStateFlow<Int?>(null)
    /** Whether today is out of sight, for the today button's icon. */
    val iconFlow = scrollDirectionIcon.map { it != null }

    /**
     * Placed after the flows and calendarTypes because initializers run in declaration order, and
     * the launched load reads them.
     */
    init {
        viewModelScope.launch() {
            InitialLoadCoroutine(this@OverviewViewModel).run()
        }
    }

    suspend fun loadData(
        jdn: Long,
        daysBefore: Int,
        daysAfter: Int,
        limit: Int,
        clearScrollTarget: Boolean
    ): OverviewData {
        val application = getApplication<Application>() as MainApplication
        return if (calendarTypes.isEmpty() && !DateUtils.hasPermission(application)) {
            OverviewData()
        } else {
            // For example, 400 days before, 400 after and limit 1500 give the label "loadData
            // days:800 limit:1500  ".
            val label = StringBuilder().apply {
                append("loadData days:")
                append(daysAfter + daysBefore)
                append(" limit:")
                append(limit)
                append("  ")
            }.toString()
            I1.m(label) {
                LoadDaysCoroutine(
                    application,
                    jdn,
                    daysBefore,
                    daysAfter,
                    limit,
                    this@OverviewViewModel,
                    clearScrollTarget
                ).run()
            }
        }
    }
}
