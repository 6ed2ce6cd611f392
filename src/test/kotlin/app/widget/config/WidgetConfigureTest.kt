/*
 * Drives the three widget configure activities under Robolectric. Each one is started with an
 * intent that carries an app-widget id, and the test works its views. It then expects the activity
 * to finish with RESULT_OK and the same id, which is how a launcher learns that the widget was
 * configured. open builds and sets up an activity with the id. assertReturned first drains the
 * main looper, so work posted there has run before the result is read. The date-widget test also
 * registers a provider and a real widget id, so the widget's own remote views can be checked
 * afterwards.
 */
package app.widget.config

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.calendar3.CalendarHeaderView
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import appearance.ThemeType
import ir.milara.R
import ir.milara.WidgetDate
import ir.milara.WidgetDateTracker
import ir.milara.ui.common.WidgetDateMiniView
import ir.milara.ui.settings.datetracker.DateTrackerWidgetConfigureActivity
import ir.milara.ui.settings.widgetnotification.MiniWidgetConfigureActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracker.DateSaveAction

/** Each widget configure screen, opened by the launcher with the new widget's id. */
@RunWith(RobolectricTestRunner::class)
class WidgetConfigureTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * setup() runs create, start, post-create, resume and visible, so views are inflated and
     * listeners are attached before the test clicks them.
     */
    private fun <T : Activity> open(screen: Class<T>, widgetId: Int): T =
        Robolectric.buildActivity(screen, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()

    private fun assertReturned(activity: Activity, widgetId: Int) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // A missing id extra reads as -1, so the check fails instead of passing on a default.
        assertEquals(widgetId, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    @Test
    fun theDateWidgetScreenPreviewsTodayFollowsTheLabelSettingAndReturnsTheWidget() {
        // The launcher adds the widget, then opens its configure screen with the new widget's id.
        val screen = Robolectric.buildActivity(DateWidgetConfigureActivity::class.java, Intent())
        val widgets = shadowOf(AppWidgetManager.getInstance(screen.get()))
        // createWidget needs the provider installed first; the shadow inflates widget_text for the
        // new id.
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply { provider = ComponentName(app, WidgetDate::class.java) })
        val id = widgets.createWidget(WidgetDate::class.java, R.layout.widget_text)
        // The controller is built but not yet created, so the id can still go into its intent
        // before onCreate reads it.
        screen.get().intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = screen.setup().get()
        val preview = activity.findViewById<LinearLayout>(R.id.widgetPreview)
        // The preview's first child must be the calendar header view.
        assertTrue(preview.getChildAt(0) is CalendarHeaderView)
        val label = activity.findViewById<TextView>(R.id.label)
        assertEquals(android.view.View.INVISIBLE, label.visibility)
        val settings = activity.findViewById<android.view.ViewGroup>(R.id.settingsContainer).getChildAt(0) as android.view.ViewGroup
        // The first control in the first settings row is clicked, and the preview label turns
        // visible at once.
        settings.getChildAt(0).performClick()
        assertEquals(android.view.View.VISIBLE, label.visibility)
        activity.findViewById<android.view.View>(R.id.applyButton).performClick()
        assertReturned(activity, id)
        // The widget's own remote views for the id show the label after apply, so the setting
        // reached the widget and not only the preview.
        assertEquals(android.view.View.VISIBLE, widgets.getViewFor(id).findViewById<TextView>(R.id.widget_label).visibility)
    }

    @Test
    fun theMiniWidgetScreenShowsThePickedThemeAndStoresItOnOk() {
        // Id 4 has no registered widget here; this test needs only the activity result and the
        // stored preference.
        val activity = open(MiniWidgetConfigureActivity::class.java, 4)
        val choices = activity.findViewById<LinearLayout>(R.id.themeChoices)
        // The test relies on the theme choices following ThemeType's ordinal order, so the child
        // at DARK.ordinal picks the dark theme.
        choices.getChildAt(ThemeType.DARK.ordinal).performClick()
        assertEquals(ThemeType.DARK, activity.findViewById<WidgetDateMiniView>(R.id.miniView).theme)
        activity.findViewById<android.view.View>(R.id.miniOkButton).performClick()
        // OK stores the theme's enum name under IconTheme in the app preferences.
        assertEquals("DARK", CalendarUtils.getPreferences(app).getString("IconTheme", null))
        assertReturned(activity, 4)
    }

    @Test
    fun theTrackerScreenStoresTitleAndDateAndTheWidgetShowsThem() {
        val activity = open(DateTrackerWidgetConfigureActivity::class.java, 5)
        activity.findViewById<EditText>(R.id.trackerTitle).setText("Trip")
        // Typing updates the preview header at once, before anything is saved.
        assertEquals("Trip", activity.widgetView.headerTextView.text.toString())
        val inTenDays = DateUtils.toJulianDay(Date()) + 10
        // The date ten days ahead is saved under SelectedDateForAgeWidget plus the widget id, the
        // same key the widget reads later.
        DateSaveAction(activity, "SelectedDateForAgeWidget5").invoke(inTenDays)
        val distance = DateUtils.formatTodayLabel(app.resources, inTenDays)
        assertEquals(distance, activity.widgetView.distanceTextView.text.toString())
        // Back, not an OK button, is what returns the widget on this screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertReturned(activity, 5)
        // A fresh WidgetDateTracker builds id 5's views from the stored preferences alone, so a
        // matching title and distance show that both values were saved.
        val widget = WidgetDateTracker().createViews(app, 5).apply(app, null)
        assertEquals("Trip", widget.findViewById<TextView>(R.id.widget_title).text.toString())
        assertEquals(distance, widget.findViewById<TextView>(R.id.widget_body).text.toString())
    }
}
