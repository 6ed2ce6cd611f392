package app.settings

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import app.calendar4.CalendarUtils
import base.Activity2
import ir.milara.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import runtime.PreferenceRef

/** A list preference's dialog checks the stored value's row, and a pick is stored and shown as the summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListPreferenceClickListenerTest {

    @Test
    fun pickStoresValueAndSetsSummary() {
        val controller = Robolectric.buildActivity(Activity2::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        CalendarUtils.getPreferences(activity).edit().putString("Digits", "latin").commit()
        val summaryOf = Preference(activity)
        val ref = PreferenceRef().apply { preference = summaryOf }
        val listener = ListPreferenceClickListener(
            arrayListOf("latin", "native"), PreferenceCategory(activity), "Digits", "native",
            R.string.cancel, listOf("Latin digits", "Native digits"), ref
        )

        listener.onPreferenceClick(summaryOf)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(0, dialog.listView.checkedItemPosition)

        dialog.listView.performItemClick(dialog.listView, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("native", CalendarUtils.getPreferences(activity).getString("Digits", null))
        assertEquals("Native digits", summaryOf.summary)
        assertEquals(false, dialog.isShowing)
    }
}
