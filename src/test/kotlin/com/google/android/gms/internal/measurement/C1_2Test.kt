/*
 * Exercises four static calls on C1_2 against an Activity2 set up under Robolectric. Each call is
 * judged only by what it leaves behind: a navigation controller's destination, a dialog-state flag
 * and a closed dialog, the chooser intent started from a feedback dialog, and the intent started
 * by an update dialog's positive button. Dialogs opened by the calls are found with
 * ShadowDialog.getLatestDialog. Started intents come from the activity shadow's
 * nextStartedActivity, which removes each intent as it returns it.
 */
package com.google.android.gms.internal.measurement

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.theme.SurveyAnswer
import base.Activity2
import ir.milara.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import runtime.DialogState

/** The helper bag's jobs: safe navigation, the survey answer, the feedback and update dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class C1_2Test {
    private fun activity(): Activity2 {
        val controller = Robolectric.buildActivity(Activity2::class.java)
        // The theme must be set before setup, because setup runs onCreate and inflates with
        // whatever theme is set at that point.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun safeNavigateSwallowsADestinationThatCannotBeReached() {
        val navController = NavController(activity())
        // A controller with no graph set has no current destination, so no action can be reached
        // from it. The test expects this call to return without throwing.
        C1_2.A(navController, ActionOnlyNavDirections(2131296325))
        assertEquals(null, navController.currentDestination)
    }

    @Test
    fun aSurveyAnswerIsMarkedHandledClosesTheDialogAndIsPassedOn() {
        val dialog = AlertDialog.Builder(activity()).setMessage("survey").show()
        val state = DialogState()
        val answers = mutableListOf<Any?>()
        // The callback records each answer it receives, so the list shows it ran exactly once,
        // with OK.
        C1_2.T(state, dialog, { answer: Any? -> answers.add(answer) }, SurveyAnswer.OK)
        assertTrue(state.handled)
        // The dialog was shown by the builder, so not showing now means it was dismissed.
        assertFalse(dialog.isShowing)
        assertEquals(listOf(SurveyAnswer.OK), answers)
    }

    @Test
    fun theFeedbackDialogSharesTheTypedText() {
        val activity = activity()
        C1_2.N(activity)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.feedback_input).setText("More widgets")
        dialog.findViewById<Button>(R.id.feedback_share).performClick()
        // Sharing goes through a chooser, and the typed text rides in the wrapped intent's
        // EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("More widgets", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sendingFeedbackMailsTheTextWithTheDeviceLinesAndAnEmptyTextSendsNothing() {
        val activity = activity()
        C1_2.N(activity)
        val dialog = ShadowDialog.getLatestDialog()
        val send = dialog.findViewById<Button>(R.id.feedback_send)
        send.performClick()
        // With the input still empty, the click must start nothing; nextStartedActivity is null
        // when no intent is queued.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        dialog.findViewById<android.widget.EditText>(R.id.feedback_input).setText("Week numbers please")
        send.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body.startsWith("Week numbers please"))
        // The body starts with the typed text, and a device-information block follows it.
        assertTrue(body.contains("===Device Information===\nManufacturer: "))
        // The selector carries a mailto URI, which limits the chooser to apps that handle mail.
        assertEquals("mailto", mail.selector!!.data!!.scheme)
    }

    @Test
    fun acceptingTheUpdateOpensTheStorePage() {
        val activity = activity()
        C1_2.U(activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's work is run through the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        // The started intent's data is the store-page URI for the app's package.
        assertEquals("myket://details?id=ir.milara", intent.dataString)
    }
}
