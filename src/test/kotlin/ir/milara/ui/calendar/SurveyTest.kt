package ir.milara.ui.calendar

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import com.google.firebase.analytics.FirebaseAnalytics
import ir.milara.R
import ir.milara.ui.MainActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The survey the calendar screen offers an engaged user, and what each of its answers does. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun MainActivity.destinationId() = getNavHostFragment()!!.navController.currentDestination!!.id

    /**
     * Sets the usage counters to 102 points, past the threshold of 100, with the other conditions
     * met and no survey shown or answered yet; then the calendar screen hears the agenda's
     * "skip to day" result, after which it checks for the survey. Returns the dialog then showing.
     */
    private fun offerSurvey(activity: MainActivity, appOpens: Int = 51): Dialog? {
        val today = DateUtils.toJdn(Date())
        CalendarUtils.getPreferences(activity).edit().putLong("first_open_jdn", today - 7)
            .putInt("retention_day_count", 3).putInt("event_created_count", 2).putInt("app_open_count", appOpens)
            .remove("survey_jdn").remove("survey_answer").apply()
        val before = ShadowDialog.getLatestDialog()
        val screen = activity.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment!!
        screen.parentFragmentManager.setFragmentResult("OverviewScreen Skip", bundleOf("jdn" to today))
        idle()
        return ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
    }

    /** Taps the survey's view id and returns the answer the survey stored. */
    private fun answer(activity: MainActivity, survey: Dialog, id: Int): String? {
        survey.findViewById<View>(id).performClick()
        idle()
        assertFalse(survey.isShowing)
        return CalendarUtils.getPreferences(activity).getString("survey_answer", null)
    }

    @Test
    fun anEngagedUserIsOfferedTheSurveyAndEachAnswerDoesItsJob() {
        val activity = start()
        assertNull("100 points are not past the threshold", offerSurvey(activity, appOpens = 50))

        // Awesome: the app's page in the Bazaar store, to rate it there.
        assertEquals("AWESOME", answer(activity, offerSurvey(activity)!!, R.id.survey_icon_awesome))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, store.action)
        assertEquals("bazaar://details?id=ir.milara", store.dataString)
        assertEquals("com.farsitel.bazaar", store.`package`)

        // OK and bad: the feedback dialog.
        for ((id, stored) in listOf(R.id.survey_text_ok to "OK", R.id.survey_icon_bad to "BAD")) {
            val survey = offerSurvey(activity)!!
            assertEquals(stored, answer(activity, survey, id))
            val feedback = ShadowDialog.getLatestDialog()
            assertTrue(feedback !== survey && feedback.isShowing)
            assertNotNull(feedback.findViewById<EditText>(R.id.feedback_input))
            feedback.dismiss()
        }

        // A dismissal is stored and does nothing else.
        val dismissed = offerSurvey(activity)!!
        dismissed.cancel()
        idle()
        assertEquals("DISMISS", CalendarUtils.getPreferences(activity).getString("survey_answer", null))
        assertSame(dismissed, ShadowDialog.getLatestDialog())
        assertNull(shadowOf(activity).nextStartedActivity)

        // Help: the help screen.
        assertEquals("HELP", answer(activity, offerSurvey(activity)!!, R.id.survey_help))
        assertEquals(R.id.helpSettingScreen, activity.destinationId())
    }

    @Test
    fun withoutTheStoreAppTheRatingFallsBackToTheInAppReview() {
        shadowOf(app).checkActivities(true)
        val activity = start()
        val events = FirebaseAnalytics.getInstance(activity).a.events
        answer(activity, offerSurvey(activity)!!, R.id.survey_text_awesome)
        assertTrue(events.any { it.first == "request_review" })
    }
}
