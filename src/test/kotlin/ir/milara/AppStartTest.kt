/*
 * Starts the app under Robolectric as Android does: the manifest's Application, then its launcher
 * activity (with the launch action from -Dlaunch.action, e.g. CONVERTER), prints the screen's
 * visible text and writes the window as a PNG (-Dlaunch.png, default target/start.png). The device's
 * calendar provider, which Robolectric lacks, is the stand-in from stubs/, registered first.
 * README: mvn -B test -Dtest=AppStartTest [-Dlaunch.action=CONVERTER]
 */
package ir.milara

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import ir.milara.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import provider.DeviceCalendarProvider

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startsTheLauncher() {
        println("[start] application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        val launcher = MainActivity::class.java
        val intent = Intent(RuntimeEnvironment.getApplication(), launcher).setAction(System.getProperty("launch.action") ?: Intent.ACTION_MAIN)
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("[start] ${launcher.simpleName} shows:")
        printText(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("launch.png") ?: "target/start.png")
        png.absoluteFile.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] window written to ${png.absolutePath}")
    }

    private fun printText(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printText(view.getChildAt(i))
    }
}
